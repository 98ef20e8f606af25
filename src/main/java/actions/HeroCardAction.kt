package actions

import com.cydetro.ml.skin.tools.injector.free.R
import com.cydetro.ml.skin.tools.injector.free.ui.home.HomeFragment
import navigation.NavigationHelper

/** Home's hero skin card: opens the hero lanes. */
class HeroCardAction(private val fragment: HomeFragment, private val kind: Int) : Runnable {
    override fun run() = NavigationHelper.navigate(fragment, R.id.heroLaneSkinFragment)
}
