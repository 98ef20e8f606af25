// Stand-in for the Google Mobile Ads SDK's ad-listener wrapper (minified name).
package app.core;

import com.google.android.gms.ads.AdListener;

public class zy1 {
    public final AdListener a;

    public zy1(AdListener a) {
        this.a = a;
    }
}
