package app.ui

import android.os.Bundle

import androidx.lifecycle.t_2

import com.cydetro.ml.skin.tools.injector.free.R
import com.cydetro.ml.skin.tools.injector.free.ui.home.HomeFragment
import com.cydetro.ml.skin.tools.injector.model.Bundles

import common.NavigationHelper

import navargs.CategorySelectedArgs

class BundlesObserver(val fragment: HomeFragment) : t_2 {
    @Suppress("UNCHECKED_CAST")
    override fun c(data: Any?) {
        // The value must be a List of Bundles; anything else makes this cast throw
        // ClassCastException.
        val bundles = CategorySelectedArgs((data as List<Bundles>).toTypedArray())
        val bundle = Bundle()
        bundle.putParcelableArray("bundles", bundles.bundles)
        NavigationHelper.navigate(fragment, R.id.categorySelectedFragment, bundle)
    }
}
