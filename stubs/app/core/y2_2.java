// Stand-in for the Google Mobile Ads SDK's flag registry (minified name; not served here).
package app.core;

import android.content.Context;

public class y2_2 {
    /** Whether initialisation is available this session. */
    public static final r2_2<Boolean> Y2 = new r2_2<>(true);

    public static void a(Context context) {
    }
}
