/*
 * Loads one Start.io native ad and later renders it into a NativeAdView. load must run first: it
 * stores the StartAppNativeAd that render reads. An SDK success that comes back with no ads is
 * still reported as an error. render hides the container when nothing is loaded. Otherwise it
 * inflates the startio layout, fills it from the first ad and makes it the container's only child.
 */
package app.ads.startapp

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ads.base.NativeAdProvider
import app.ads.base.NativeLoadListener
import app.ads.di.AdDependency
import com.veltelix.ads.NativeAdView
import com.startapp.sdk.ads.nativead.NativeAdPreferences
import com.startapp.sdk.ads.nativead.StartAppNativeAd
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdEventListener
import com.cydetro.ml.skin.tools.injector.free.R

class NativeAdLoader(dependency: AdDependency?) : NativeAdProvider {

    private var nativeAd: StartAppNativeAd? = null

    override fun render(view: NativeAdView) {
        // Covers both a load that never ran (nativeAd null) and one that returned no ads. The
        // container is only hidden here, and its old children stay in place.
        if (nativeAd?.nativeAds.isNullOrEmpty()) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE

        // The !! cannot throw here because the check above ruled out a null or empty list. Only
        // the first ad is read, which matches setAdsNumber(1).
        val ad = nativeAd!!.nativeAds.elementAt(0)
        val adView = LayoutInflater.from(view.context)
            .inflate(R.layout.startio_native_ad_view, view, false)
        // Each of these !! throws if the inflated layout lacks that id.
        val iconImage = adView.findViewById<ImageView>(R.id.native_icon_image)!!
        val nativeTitle = adView.findViewById<TextView>(R.id.native_title)!!
        val nativeText = adView.findViewById<TextView>(R.id.native_text)!!
        val mainImage = adView.findViewById<ImageView>(R.id.native_main_image)!!
        val sponsoredTextView = adView.findViewById<TextView>(R.id.native_sponsored_text_view)!!
        val cta = adView.findViewById<TextView>(R.id.native_cta)!!
        val catText = adView.findViewById<TextView>(R.id.native_category_text)!!

        iconImage.setImageBitmap(ad.secondaryImageBitmap)
        mainImage.setImageBitmap(ad.imageBitmap)
        nativeTitle.text = ad.title
        nativeText.text = ad.description
        cta.text = ad.callToAction
        catText.text = ad.category
        sponsoredTextView.text = ad.installs
        // Only the call-to-action view is registered with the SDK for interaction.
        ad.registerViewForInteraction(cta)

        // Them view vao view container
        view.removeAllViews()
        view.addView(adView)
    }

    override fun load(activity: Activity, listener: NativeLoadListener?) {
        nativeAd = StartAppNativeAd(activity)
        nativeAd?.loadAd(
            NativeAdPreferences()
                .setAdsNumber(1)
                .setAutoBitmapDownload(true)
                .setPrimaryImageSize(2),
            object : AdEventListener {
                override fun onReceiveAd(ad: Ad) {
                    // Turning an empty result into an error means listeners get onLoaded only when
                    // render will have an ad to show.
                    if (nativeAd?.nativeAds.isNullOrEmpty()) {
                        listener?.onError("Load success but empty ads")
                        return
                    }

                    listener?.onLoaded(this@NativeAdLoader)
                }

                override fun onFailedToReceiveAd(ad: Ad) {
                    listener?.onError(ad.errorMessage)
                }
            })
    }
}
