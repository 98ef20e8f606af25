// Stand-in for the Google Mobile Ads SDK's native-ad listener wrapper (minified name).
package app.core;

import com.google.android.gms.ads.nativead.NativeAd;

public class ue {
    public final NativeAd.OnNativeAdLoadedListener a;

    public ue(NativeAd.OnNativeAdLoadedListener a) {
        this.a = a;
    }
}
