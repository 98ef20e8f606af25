/*
 * Observer that hides Home's hot-skin spinner and replaces the adapter's items with each emitted
 * list.
 */
package observer

import android.view.View
import androidx.lifecycle.Observer
import com.cydetro.ml.skin.tools.injector.free.ui.home.HomeFragment
import com.cydetro.ml.skin.tools.injector.model.Package

/** Fills Home's hot skins list once the packages arrive. */
class PackagesObserver(private val fragment: HomeFragment) : Observer<List<Package>> {
    override fun onChanged(packages: List<Package>) {
        fragment.binding.contentHome.progressBarHotSkin.visibility = View.GONE
        fragment.hotSkinAdapter.items.clear()
        fragment.hotSkinAdapter.items.addAll(packages)
        // Every item is replaced, so the whole list is redrawn rather than notified item by item.
        fragment.hotSkinAdapter.notifyDataSetChanged()
    }
}
