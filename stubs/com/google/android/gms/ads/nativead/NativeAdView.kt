// Stand-in for the Google Mobile Ads SDK (not served here): the view that holds a native ad's
// asset views.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var callToActionView: View? = null
    var headlineView: View? = null
    var mediaView: MediaView? = null
    var storeView: View? = null
    var advertiserView: View? = null
    var starRatingView: View? = null
    var bodyView: View? = null
    private var ad: NativeAd? = null

    fun setNativeAd(ad: NativeAd) {
        this.ad = ad
    }
}
