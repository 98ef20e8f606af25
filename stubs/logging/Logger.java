// Stand-in for two SDK loggers merged under one name (WorkManager's logger, not served here, and
// the ad SDK's error log), as scheduling.ScheduleWorkRunnable and app.core.CacheConnectionCallbacks
// call them; both write to android.util.Log.
package logging;

import android.util.Log;

public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Logger", message, error);
    }
}
