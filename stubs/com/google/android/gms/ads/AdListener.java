// Stand-in for the Google Mobile Ads SDK's ad listener (not served here): told of a failed load.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
