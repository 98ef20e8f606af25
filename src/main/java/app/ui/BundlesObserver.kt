/*
 * When the bundle list changes, stores it as an array under the key "bundles" and navigates from
 * the home fragment to the category-selected destination with that Bundle.
 */
package app.ui

import android.os.Bundle

import androidx.lifecycle.Observer

import com.cydetro.ml.skin.tools.injector.free.R
import com.cydetro.ml.skin.tools.injector.free.ui.home.HomeFragment
import com.cydetro.ml.skin.tools.injector.model.Bundles

import navigation.NavigationHelper

import app.category.CategoryFragmentArgs

class BundlesObserver(val fragment: HomeFragment) : Observer<List<Bundles>> {
    override fun onChanged(data: List<Bundles>) {
        val bundles = CategoryFragmentArgs(data.toTypedArray())
        val bundle = Bundle()
        bundle.putParcelableArray("bundles", bundles.bundles)
        NavigationHelper.navigate(fragment, R.id.categorySelectedFragment, bundle)
    }
}
