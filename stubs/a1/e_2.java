// Stand-in for the Google Mobile Ads SDK's logger (minified name; not served here).
package a1;

import android.util.Log;

public class e_2 {
    public static void r(String message) {
        Log.i("Ads", message);
    }

    public static void s(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void v(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
