package actions

import androidx.navigation.fragment.NavHostFragment
import com.cydetro.ml.skin.tools.injector.free.R
import com.cydetro.ml.skin.tools.injector.free.ui.SuccessFragment

/** Back on the success screen returns to Home, like "Mod more". */
class SuccessBackHandler(private val fragment: SuccessFragment, private val kind: Int) : Runnable {
    override fun run() {
        NavHostFragment.findNavController(fragment).popBackStack(R.id.homeFragment, false)
    }
}
