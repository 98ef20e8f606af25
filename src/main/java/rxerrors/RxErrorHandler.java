package rxerrors;

import ra.b_2;
import ra.d_2;

public final class RxErrorHandler {
    /**
     * Wraps unexpected errors and hands them to the current thread's uncaught exception handler.
     */
    public static void onError(Throwable th) {
        // A null error is replaced by a NullPointerException, so the handler always receives a
        // non-null throwable.
        if (th == null) {
            int constant = bb.a_2.a;
            th = new NullPointerException("onError called with a null Throwable. Null values are generally not allowed in 3.x operators and sources.");
        } else if (!(th instanceof b_2) && !(th instanceof IllegalStateException) && !(th instanceof NullPointerException) && !(th instanceof IllegalArgumentException) && !(th instanceof ra.a_2)) {
            th = new d_2(th);
        }
        th.printStackTrace();
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, th);
    }
}
