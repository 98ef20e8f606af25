package search

import androidx.fragment.app.Fragment
import app.skin.SkinFragmentArgs
import com.cydetro.ml.skin.tools.injector.free.R
import com.cydetro.ml.skin.tools.injector.model.Package
import navigation.NavigationHelper

/** Runs after the download interstitial: opens the download screen for the package. */
class SearchPackageAction(private val fragment: Fragment, private val item: Package) : Runnable {
    override fun run() {
        NavigationHelper.navigate(fragment, R.id.downloadFragment, SkinFragmentArgs(item).toBundle())
    }
}
