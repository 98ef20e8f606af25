package observer

import android.os.Bundle
import androidx.lifecycle.Observer
import com.cydetro.ml.skin.tools.injector.free.R
import com.cydetro.ml.skin.tools.injector.free.ui.hero.HeroLaneSkinFragment
import com.cydetro.ml.skin.tools.injector.model.Bundles
import com.cydetro.ml.skin.tools.injector.model.Hero
import navigation.NavigationHelper

/**
 * Gets the heroes of the tapped lane and lists them on the category screen, one row per hero;
 * a hero's row then opens its skins.
 */
class HeroLaneObserver(private val fragment: HeroLaneSkinFragment) : Observer<List<Hero>> {
    override fun onChanged(heroes: List<Hero>) {
        val bundles = heroes.map { Bundles(it.categoryName ?: "", it.packages) }.toTypedArray()
        NavigationHelper.navigate(fragment, R.id.categorySelectedFragment,
            Bundle().apply { putParcelableArray("bundles", bundles) })
    }
}
