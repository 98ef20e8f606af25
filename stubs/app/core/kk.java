// Stand-in for the Google Mobile Ads SDK's main-thread handler (minified name; not served here).
package app.core;

import android.os.Handler;
import android.os.Looper;

public class kk {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
