/*
 * Sends a tapped search result through a full-screen download ad on the fragment's activity,
 * wrapping the fragment and package in a SearchPackageAction.
 */
package com.cydetro.ml.skin.tools.injector.free.ui.search

import ads.showFullDownloadAd
import com.cydetro.ml.skin.tools.injector.model.Package
import search.SearchPackageAction

class PackageClickHandler(private val fragment: SearchFragment) : (Package) -> Unit {
    override fun invoke(value: Package) {
        showFullDownloadAd(fragment.requireActivity(), SearchPackageAction(fragment, value))
    }
}
