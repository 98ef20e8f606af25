// Stand-in for the Google Mobile Ads SDK's interstitial (not served here). A load with a non-empty
// unit id gives a plain ad at once, an empty id fails. show() shows it; like the SDK's full-screen
// activity, the callback set by setFullScreenContentCallback() hears shown, then dismissed, from
// the main loop (logged under the tag AdStandIn).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        if (adUnitId.isEmpty()) {
            loadCallback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id"));
        } else {
            loadCallback.onAdLoaded(new Loaded(adUnitId));
        }
    }

    public abstract void show(Activity activity);

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    private static final class Loaded extends InterstitialAd {
        private final String unitId;
        private FullScreenContentCallback callback;

        Loaded(String unitId) {
            this.unitId = unitId;
        }

        @Override
        public void show(Activity activity) {
            Log.i("AdStandIn", "interstitial shown " + unitId);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback == null) return;
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            });
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }
    }
}
