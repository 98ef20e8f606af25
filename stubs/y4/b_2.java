// Stand-in for the Google Mobile Ads SDK's native ad (minified name; not served here): the assets
// the binder reads directly.
package y4;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class b_2 extends NativeAd {
    /** The advertiser. */
    public abstract String a();

    /** The star rating, or null. */
    public abstract Double b();

    /** The store. */
    public abstract String c();
}
