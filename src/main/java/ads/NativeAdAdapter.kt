package ads

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import nativeads.NativeAdsAdapter

/** The category list's name for [NativeAdsAdapter]: items with a native ad row every few rows. */
class NativeAdAdapter(param: Config, marker: Any?) : NativeAdsAdapter(param, marker) {
    object Builder {
        fun create(activity: Activity, adapter: RecyclerView.Adapter<*>, layoutId: Int, placement: String) =
            NativeAdsAdapter.Builder.create(activity, adapter, layoutId, placement)
    }
}
