/*
 * Checked exception used to fail IPC requests, with a message and an optional cause.
 */
package messenger;

import kotlin.jvm.internal.Intrinsics;

public final class IpcException extends Exception {
  public IpcException(String msg) {
    super(msg);
    Intrinsics.checkNotNullParameter(msg, "msg");
  }

  public IpcException(String s, Throwable cause) {
    super(s, cause);
  }

}
