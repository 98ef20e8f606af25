package androidx.emoji2.text

import com.cydetro.ml.skin.tools.injector.free.R
import com.cydetro.ml.skin.tools.injector.free.ui.home.HomeFragment
import navigation.NavigationHelper

/** Home's hero skin card (the app's own action, filed under this name): opens the hero lanes. */
class l_2(private val fragment: HomeFragment, private val kind: Int) : Runnable {
    override fun run() = NavigationHelper.navigate(fragment, R.id.heroLaneSkinFragment)
}
