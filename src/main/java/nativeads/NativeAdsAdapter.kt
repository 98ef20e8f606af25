/*
 * Wraps an inner adapter and interleaves ad rows by position arithmetic: itemsPerAd inner items,
 * then one ad slot, repeating. Positions map back to inner indices by subtracting the ad slots
 * before them. Any change in the inner adapter triggers a full refresh. Whether ads show is asked
 * of AdsSettings on every call, not cached, so the count and the mapping follow the current
 * setting.
 */
package nativeads

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import analytics.AdsSettings
import app.ads.AdsFacade
import com.cydetro.ml.skin.tools.injector.free.R
import com.veltelix.ads.NativeAdView

/**
 * Shows the items of a list adapter with a native ad row after every [Config.visibleCount] rows
 * of [Config.columns] items. With ads off there are no ad rows; a row whose ad does not load stays
 * hidden.
 */
open class NativeAdsAdapter(val config: Config, marker: Any?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class Config(
        val activity: Activity,
        adapter: RecyclerView.Adapter<*>,
        val layoutId: Int,
        val placement: String
    ) {
        @Suppress("UNCHECKED_CAST")
        val adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        var columns = 1
        var visibleCount = 0
        /**
         * newspaperLayout and ratio are delegated aliases of columns and visibleCount, so writing
         * either one changes the other.
         */
        var newspaperLayout by this::columns
        var ratio by this::visibleCount
    }

    class Builder(val config: Config) {
        val param get() = config

        companion object {
            fun create(activity: Activity, adapter: RecyclerView.Adapter<*>, layoutId: Int, placement: String) =
                Builder(Config(activity, adapter, layoutId, placement))
        }
    }

    private val inner = config.adapter
    /**
     * Recomputed on each read, so Config changes made after construction take effect at the next
     * layout.
     */
    private val itemsPerAd get() = config.visibleCount * config.columns

    init {
        // Every inner change is forwarded as notifyDataSetChanged, since an inserted or removed
        // range shifts all the ad slots after it.
        inner.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(start: Int, count: Int) = notifyDataSetChanged()
            override fun onItemRangeInserted(start: Int, count: Int) = notifyDataSetChanged()
            override fun onItemRangeRemoved(start: Int, count: Int) = notifyDataSetChanged()
            override fun onItemRangeMoved(from: Int, to: Int, count: Int) = notifyDataSetChanged()
        })
    }

    /**
     * A zero visibleCount or columns turns ads off, which also keeps getItemCount from dividing by
     * zero.
     */
    private fun adsShown() = itemsPerAd > 0 && AdsSettings.getInstance(config.activity).isAdsEnabled()

    /**
     * With visibleCount 2 and columns 3, itemsPerAd is 6 and the cycle is 7, so positions 6, 13,
     * 20 and so on are ads.
     */
    private fun isAd(position: Int) = adsShown() && position % (itemsPerAd + 1) == itemsPerAd

    /**
     * Continuing that example, position 8 maps to 8 - 8/7 = 7, the eighth inner item.
     */
    private fun itemIndex(position: Int) = if (adsShown()) position - position / (itemsPerAd + 1) else position

    override fun getItemCount(): Int {
        val items = inner.itemCount
        // With 14 items and itemsPerAd 6 this gives 14 + 14/6 = 16 rows. A trailing partial group
        // gets no ad, while a full final group ends with one.
        return if (adsShown()) items + items / itemsPerAd else items
    }

    override fun getItemViewType(position: Int) =
        if (isAd(position)) AD_VIEW_TYPE else inner.getItemViewType(itemIndex(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Non-ad view types are created by the inner adapter, so its own holders are reused for
        // its rows.
        if (viewType != AD_VIEW_TYPE) return inner.onCreateViewHolder(parent, viewType)
        val view = LayoutInflater.from(parent.context).inflate(config.layoutId, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (!isAd(position)) {
            inner.onBindViewHolder(holder, itemIndex(position))
            return
        }
        // An ad row whose layout lacks nativeView stays empty.
        val slot = holder.itemView.findViewById<NativeAdView>(R.id.nativeView) ?: return
        AdsFacade.getInstance(config.activity).showNative(config.activity, config.placement, slot)
    }

    companion object {
        private const val AD_VIEW_TYPE = -0x4144
    }
}
