/*
 * Reports a stream error no subscriber could take: it swaps null for an explanatory
 * NullPointerException, wraps unexpected types, prints the stack trace, and passes the error to
 * the calling thread's uncaught exception handler.
 */
package rxerrors;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;

public final class RxErrorHandler {
    /**
     * Wraps unexpected errors and hands them to the current thread's uncaught exception handler.
     */
    public static void onError(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with a null Throwable. Null values are generally not allowed in 3.x operators and sources.");
        } else if (!(error instanceof OnErrorNotImplementedException) && !(error instanceof IllegalStateException) && !(error instanceof NullPointerException) && !(error instanceof IllegalArgumentException) && !(error instanceof io.reactivex.rxjava3.exceptions.CompositeException)) {
            error = new UndeliverableException(error);
        }
        error.printStackTrace();
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
    }
}
