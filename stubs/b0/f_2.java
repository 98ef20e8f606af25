package b0;

import android.util.Log;

/** Stand-in for the analytics SDK's logger (minified name): c turns it on, d is the lowest priority written. */
public final class f_2 {
    public static boolean c;
    public static int d = Log.WARN;

    public static void e(int priority, String tag, String message) {
        if (c && priority >= d) {
            Log.println(priority, tag, message);
        }
    }
}
