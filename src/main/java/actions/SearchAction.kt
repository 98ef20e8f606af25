/*
 * A Runnable that passes the fragment and the search destination id to NavigationHelper.navigate.
 */
package actions

import com.cydetro.ml.skin.tools.injector.free.R
import com.cydetro.ml.skin.tools.injector.free.ui.home.HomeFragment
import navigation.NavigationHelper

/** Home's search icon: opens search. */
class SearchAction(private val fragment: HomeFragment, private val kind: Int) : Runnable {
    override fun run() = NavigationHelper.navigate(fragment, R.id.searchFragment)
}
