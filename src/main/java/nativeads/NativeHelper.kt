package nativeads

import android.app.Activity
import android.content.Context
import app.ads.AdsFacade
import com.veltelix.ads.NativeAdView

/** Native slot helper of the download screen; the slot is filled by [AdsFacade.showNative]. */
class NativeHelper(private val context: Context) {
    fun showNative(activity: Activity, key: String, view: NativeAdView) {
        AdsFacade.getInstance(context).showNative(activity, key, view)
    }

    companion object {
        var instance: NativeHelper? = null
    }
}
