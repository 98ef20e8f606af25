/*
 * Creates threads named with a running number taken from one atomic counter, so concurrent calls
 * still get distinct numbers, starting at 1.
 */
package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import strings.StringUtil;

public final class AdWorkerThreadFactory implements ThreadFactory {
  @Override
  public final Thread newThread(final Runnable runnable) {
    // getAndIncrement returns the value before the increment, so the first thread gets 1 and the
    // second gets 2.
    return new Thread(runnable, StringUtil.concat(25, "AdWorker(NG) #", this.counter.getAndIncrement()));
  }
  
  public final AtomicInteger counter;
  
  public AdWorkerThreadFactory() {
    this.counter = new AtomicInteger(1);
  }
}
