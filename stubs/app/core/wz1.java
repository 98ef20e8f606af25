// Stand-in for the Google Mobile Ads SDK's ad-loader builder factory (minified name; not served
// here). d() gives the builder for one unit id; the loader it builds loads one plain native ad at
// once for a non-empty unit id and fails for an empty one.
package app.core;

import android.content.Context;
import android.util.Log;

public class wz1 {
    private final String unitId;

    public wz1(Object clientFactory, Context context, String unitId, ec_2 adapterCreator) {
        this.unitId = unitId;
    }

    public Object d(Context context, boolean unused) {
        return new Builder(unitId);
    }

    static class Builder extends w1_2 implements p_2 {
        private final String unitId;
        private ue nativeListener;
        private zy1 adListener;

        Builder(String unitId) {
            this.unitId = unitId;
        }

        @Override public void k1(ue listener) { nativeListener = listener; }
        @Override public void Q1(zy1 listener) { adListener = listener; }
        @Override public void M3(b5_2 options) {}
        @Override public v1_2 c() { return new v1_2(this); }

        @Override
        public void load(i1_2 request) {
            if (unitId == null || unitId.isEmpty()) {
                if (adListener != null) adListener.a.onAdFailedToLoad(new com.google.android.gms.ads.LoadAdError(1, "Invalid ad unit id"));
                return;
            }
            Log.i("AdStandIn", "native loaded " + unitId);
            if (nativeListener != null) {
                nativeListener.a.onNativeAdLoaded(new te("Stand-in ad", "A plain native ad", "Open", "Ads", null));
            }
        }
    }
}
