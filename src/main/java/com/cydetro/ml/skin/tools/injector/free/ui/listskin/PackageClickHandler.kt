/*
 * Routes a tapped skin-list package through a full-screen download ad, passing along a
 * PackageDownloadAction built from the fragment and that package.
 */
package com.cydetro.ml.skin.tools.injector.free.ui.listskin

import ads.showFullDownloadAd
import com.cydetro.ml.skin.tools.injector.model.Package
import skinlist.PackageDownloadAction

class PackageClickHandler(private val fragment: SkinListFragment) : (Package) -> Unit {
    override fun invoke(value: Package) {
        showFullDownloadAd(fragment.requireActivity(), PackageDownloadAction(fragment, value))
    }
}
