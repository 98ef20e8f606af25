package callbacks

import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.cydetro.ml.skin.tools.injector.free.R

/** Runs when the splash's config has loaded: action 1 leaves the splash for the version screen. */
class ConfigCompleteCallback(private val fragment: Fragment, private val action: Int) : Runnable {
    override fun run() {
        // The splash may be gone by the time the config arrives.
        if (action != 1 || !fragment.isAdded) return
        val navController = NavHostFragment.findNavController(fragment)
        val popSplash = NavOptions.Builder().setPopUpTo(navController.graph.startDestination, true).build()
        navController.navigate(R.id.selectVersionFragment, null, popSplash)
    }
}
