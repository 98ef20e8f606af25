/*
 * Installs one process-wide uncaught-exception handler that passes each uncaught throwable first
 * to every handler kept in the weak map, then to the default handler that existed before
 * construction. Handlers in the map are held weakly, so they can be collected once nothing else
 * references them.
 */
package analytics.session;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class ExceptionReporter {

    public static ExceptionReporter sInstance;

    public final Map<Thread.UncaughtExceptionHandler, Void> mHandlers = new WeakHashMap<>();
    /**
     * Field initializers run before the constructor body, so this captures the default handler in
     * place before the constructor replaces it.
     */
    public final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();

    public ExceptionReporter() {
        Thread.setDefaultUncaughtExceptionHandler(new ChainedExceptionHandler());
    }

    public final class ChainedExceptionHandler implements Thread.UncaughtExceptionHandler {
        @Override
        public final void uncaughtException(Thread t, Throwable e) {
            final Set<Thread.UncaughtExceptionHandler> handlers;

            synchronized (mHandlers) {
                handlers = mHandlers.keySet();
            }

            // Each handler is called in its own try, so one that throws does not stop the rest or
            // the previous handler from running.
            for (Thread.UncaughtExceptionHandler handler : handlers) {
                try {
                    handler.uncaughtException(t, e);
                } catch (Throwable ignored) {
                }
            }
            if (previousHandler != null) {
                try {
                    previousHandler.uncaughtException(t, e);
                } catch (Throwable ignored) {
                }
            }
        }
    }
}
