/*
 * Loads a Google native ad and binds its assets into the app's NativeAdView. load builds an ad
 * loader step by step from the activity and ad unit id. It registers a loaded-ad listener built
 * with this binder and the callback, and a failure listener that forwards the error message, then
 * sends one request. populate later reads nativeAd and fills the headline, body, call to action
 * and icon, plus either a star rating or a secondary line. It registers each view with the SDK's
 * NativeAdView under R.id.native_ad_view and finally hands it the ad. Nothing is bound while
 * nativeAd or adUnitId is null, and errors during binding are printed rather than thrown.
 */
package ads

import adapi.NativeAdSource
import adapi.NativeLoadCallback
import android.app.Activity
import android.os.RemoteException
import android.text.TextUtils
import android.view.View
import app.core.RequestParcels
import com.veltelix.ads.NativeAdView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.cydetro.ml.skin.tools.injector.free.R
import com.google.android.gms.ads.LoadAdError
import app.core.b02
import app.core.b5_2
import app.core.ec_2
import app.core.h1_2
import app.core.i1_2
import app.core.p_2
import app.core.se
import app.core.te
import app.core.ue
import app.core.v1_2
import app.core.w1_2
import app.core.wz1
import app.core.zy1

class NativeAdBinder(val adUnitId: String?) : NativeAdSource {
    /**
     * Public and settable from outside this class; populate binds nothing while it is null.
     */
    var nativeAd: NativeAd? = null

    override fun populate(adView: NativeAdView) {
        try {
            nativeAd?.let { nativeAd ->
                adUnitId?.let {
                    // The store name is the default secondary line; the when below may replace it
                    // with the advertiser or blank it.
                    var secondaryText: String? = nativeAd.getStore()
                    val tertiaryText: String? = nativeAd.getAdvertiser()
                    // The cast fails for any other NativeAd type, and the outer catch then prints
                    // the error with nothing bound.
                    val googleNativeAd = nativeAd as te
                    val primaryText: String? =
                        googleNativeAd.let {
                            // Each text asset is read in its own try, so a RemoteException leaves
                            // only that asset null instead of aborting the whole bind.
                            try {
                                it.a.c()
                            } catch (e: RemoteException) {
                                a1.e_2.s("", e)
                                null
                            }
                        }
                    val bodyText = googleNativeAd.let {
                            try {
                                it.a.g()
                            } catch (e: RemoteException) {
                                a1.e_2.s("", e)
                                null
                            }
                        }
                    val callToAction = googleNativeAd.let {
                            try {
                                it.a.c0()
                            } catch (e: RemoteException) {
                                a1.e_2.s("", e)
                                null
                            }
                        }
                    val starRating: Double? = nativeAd.getStarRating()
                    val icon: se? = googleNativeAd.c

                    val gmsAdView =
                        adView.findViewById<com.google.android.gms.ads.nativead.NativeAdView>(R.id.native_ad_view)!!
                    val mediaView =
                        adView.findViewById<MediaView>(R.id.media_view)

                    // Store the asset view in the native ad view.
                    gmsAdView.callToActionView = adView.ctaView
                    gmsAdView.headlineView = adView.primaryView
                    gmsAdView.mediaView = mediaView
                    if (adView.secondaryView != null) {
                        adView.secondaryView?.visibility = View.VISIBLE
                    }
                    when {
                        adView.hasHeadlineOnly(nativeAd) -> {
                            gmsAdView.storeView = adView.secondaryView
                        }

                        !TextUtils.isEmpty(tertiaryText) -> {
                            gmsAdView.advertiserView = adView.secondaryView
                            secondaryText = tertiaryText
                        }

                        else -> {
                            secondaryText = ""
                        }
                    }

                    // Populate the native ad view with the native ad asset.
                    adView.primaryView?.text = primaryText
                    adView.ctaView?.text = callToAction
                    // A positive rating replaces the secondary line with a five-star bar; for
                    // example 4.5 hides secondaryView and sets the bar to 4.5 of 5. A null or zero
                    // rating shows the secondary text and hides the bar instead.
                    if (starRating != null && starRating > 0) {
                        adView.secondaryView?.visibility = View.GONE

                        adView.ratingBar?.let {
                            it.visibility = View.VISIBLE
                        }

                        adView.ratingBar?.let {
                            it.max = 5
                            it.rating = starRating.toFloat()
                        }
                        adView.ratingBar?.let { view ->
                            gmsAdView.starRatingView = view
                        }
                    } else {
                        adView.secondaryView?.text = secondaryText
                        adView.secondaryView?.visibility = View.VISIBLE

                        adView.ratingBar?.visibility = View.GONE
                    }

                    if (icon != null) {
                        adView.iconView?.visibility = View.VISIBLE
                        adView.iconView?.setImageDrawable(icon.b)
                    } else {
                        // INVISIBLE rather than GONE keeps the icon's space in the layout when the
                        // ad has no icon.
                        adView.iconView?.visibility = View.INVISIBLE
                    }
                    adView.bodyView?.let {
                        it.text = bodyText
                        // Call the NativeAdView's setBodyView method to register the
                        // TextView.
                        gmsAdView.bodyView = adView.bodyView
                    }

                    // Called last, after every asset view is registered, so the SDK sees the full
                    // set of views when the ad is attached.
                    gmsAdView.setNativeAd(nativeAd)
                }
            }
        } catch (e: Exception) {
            // Any failure while binding is printed and swallowed, so populate never throws to its
            // caller.
            e.printStackTrace()
        }
    }

    override fun load(
        activity: Activity,
        callback: NativeLoadCallback?,
    ): NativeAdSource {
        val adId = adUnitId
        val loaderService = wz1(b02.j.b, activity, adId, ec_2()).d(activity, false) as p_2

        val adLoadedListener = NativeAdLoadedListener(this, callback)
        // Each setup step has its own try, so one RemoteException only logs a message and the
        // remaining steps still run.
        try {
            loaderService.k1(ue(adLoadedListener))
        } catch (e: RemoteException) {
            a1.e_2.v("Failed to add google native ad listener", e)
        }

        val adListener = NativeAdLoadListener(callback)
        try {
            loaderService.Q1(zy1(adListener))
        } catch (e: RemoteException) {
            a1.e_2.v("Failed to set AdListener.", e)
        }

        try {
            loaderService.M3(b5_2(4, false, -1, false, 1, null, false, 0))
        } catch (e: RemoteException) {
            a1.e_2.v("Failed to specify native ad options", e)
        }

        val adLoader: AdLoader =
            try {
                AdLoader(activity, loaderService.c(), RequestParcels.d)
            } catch (e: RemoteException) {
                a1.e_2.s("Failed to build AdLoader.", e)
                AdLoader(activity, v1_2(w1_2()), RequestParcels.d)
            }

        val requestBuilder = h1_2()
        requestBuilder.d.add("TEST_DEVICE_ID_PLACEHOLDER")
        val adRequest = i1_2(requestBuilder)
        adLoader.a(adRequest)
        // Returns before any ad arrives; results reach the caller only through the callback.
        return this
    }

    /**
     * Overrides only onAdFailedToLoad, so other AdListener events are ignored here, and a null
     * callback drops the failure.
     */
    class NativeAdLoadListener(private val callback: NativeLoadCallback?) : AdListener() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            callback?.onAdFailedToLoad(adError.message)
        }
    }

    companion object
}
