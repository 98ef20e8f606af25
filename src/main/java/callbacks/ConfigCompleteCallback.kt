package callbacks

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.cydetro.ml.skin.tools.injector.free.R

/**
 * Runs when the splash's config has loaded: action 1 leaves the splash for the version screen
 * (the graph's action pops the splash).
 */
class ConfigCompleteCallback(private val fragment: Fragment, private val action: Int) : Runnable {
    override fun run() {
        // The splash may be gone by the time the config arrives.
        if (action == 1 && fragment.isAdded) {
            NavHostFragment.findNavController(fragment).navigate(R.id.selectVersionFragment)
        }
    }
}
