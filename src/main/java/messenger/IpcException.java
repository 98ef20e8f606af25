package messenger;

import analytics.session.m4_2;

/**
 * Failure handed to an IpcRequest, for example when it times out.
 */
public final class IpcException extends Exception {
  public IpcException(String msg) {
    super(msg);
    m4_2.g(msg, "msg");
  }

  public IpcException(String s, Throwable cause) {
    super(s, cause);
  }

}
