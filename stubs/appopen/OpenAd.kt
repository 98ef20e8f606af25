// Stand-in for the Google Mobile Ads SDK's app-open ad under the name the app code uses: a load
// with a non-empty unit id gives a plain ad at once, an empty id fails; show reports shown, then
// dismissed.
package appopen

import adsdk.AdQuery
import adsdk.LoadFailure
import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.FullScreenContentCallback

class OpenAd private constructor(val adUnitId: String) {
    private var contentCallback: FullScreenContentCallback? = null

    fun setContentCallback(callback: FullScreenContentCallback?) {
        contentCallback = callback
    }

    fun show(activity: Activity) {
        Log.i("AdStandIn", "app open shown $adUnitId")
        contentCallback?.onAdShowedFullScreenContent()
        contentCallback?.onAdDismissedFullScreenContent()
    }

    abstract class LoadListener {
        abstract fun onLoaded(openAd: OpenAd)
        abstract fun onLoadFailed(error: LoadFailure)
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String?, request: AdQuery, orientation: Int, listener: LoadListener) {
            if (adUnitId.isNullOrEmpty()) listener.onLoadFailed(LoadFailure("Invalid ad unit id"))
            else listener.onLoaded(OpenAd(adUnitId))
        }
    }
}
