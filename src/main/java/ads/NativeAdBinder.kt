package ads

import android.app.Activity
import android.text.TextUtils
import android.view.View
import app.ads.base.NativeAdProvider
import app.ads.base.NativeLoadListener
import com.veltelix.ads.NativeAdView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.cydetro.ml.skin.tools.injector.free.R

/**
 * render does nothing until nativeAd is set and adUnitId is non-null.
 */
class NativeAdBinder(val adUnitId: String?) : NativeAdProvider {
    var nativeAd: NativeAd? = null

    override fun render(adView: NativeAdView) {
        // Any exception while binding is printed and swallowed, which can leave the view partly
        // filled.
        try {
            nativeAd?.let { nativeAd ->
                adUnitId?.let {
                    var secondaryText: String? = nativeAd.store
                    val tertiaryText: String? = nativeAd.advertiser
                    val primaryText: String? = nativeAd.headline
                    val bodyText = nativeAd.body
                    val callToAction = nativeAd.callToAction
                    val starRating: Double? = nativeAd.starRating
                    val icon = nativeAd.icon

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
                        // A headline-only ad keeps its own secondary text in the store slot.
                        // Otherwise the advertiser text is used, or an empty string.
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
                    // A positive rating hides the secondary text and shows a five-star bar. A zero
                    // or null rating shows the text instead.
                    if (starRating != null && starRating > 0) {
                        adView.secondaryView?.visibility = View.GONE

                        adView.ratingBar?.let {
                            it.visibility = View.VISIBLE
                        }

                        adView.ratingBar?.let {
                            it.max = 5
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
                        adView.iconView?.setImageDrawable(icon.drawable)
                    } else {
                        // INVISIBLE keeps the icon's layout space, unlike GONE.
                        adView.iconView?.visibility = View.INVISIBLE
                    }
                    adView.bodyView?.let {
                        it.text = bodyText
                        // Call the NativeAdView's setBodyView method to register the
                        // TextView.
                        gmsAdView.bodyView = adView.bodyView
                    }

                    // Passed to the ad view only after every asset view has been assigned to it.
                    gmsAdView.setNativeAd(nativeAd)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun load(
        activity: Activity,
        callback: NativeLoadListener?,
    ) {
        val adLoader = AdLoader.Builder(activity, adUnitId ?: "")
            .forNativeAd(NativeAdLoadedListener(this, callback))
            .withAdListener(NativeAdLoadListener(callback))
            .build()
        // This returns at once, and results arrive later through the listeners.
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Only load failures are forwarded here; loaded ads go through NativeAdLoadedListener.
     */
    class NativeAdLoadListener(private val callback: NativeLoadListener?) : AdListener() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            callback?.onError(adError.message)
        }
    }

    companion object
}
