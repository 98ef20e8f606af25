// Stand-in for the Google Mobile Ads SDK's native ad image (minified name; not served here).
package app.core;

import android.graphics.drawable.Drawable;

public class se {
    public final Drawable b;

    public se(Drawable b) {
        this.b = b;
    }
}
