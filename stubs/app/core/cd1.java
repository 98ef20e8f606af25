// Stand-in for a Google Mobile Ads SDK helper singleton (minified name; not served here).
package app.core;

import android.content.Context;

public class cd1 {
    public static cd1 b;

    public void d(Context context, Object options) {
    }
}
