/*
 * Wraps the Navigation controller, the activity's back dispatcher and runOnUiThread so fragments
 * reach them through one static helper. Each navigation call finds the controller of the
 * NavHostFragment that holds the given fragment. Back handlers are bound to the fragment's view
 * lifecycle, so they only act while that view exists.
 */
package navigation

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/** Navigation, back handling and main-thread runs for the screens. */
object NavigationHelper {
    /**
     * JvmOverloads lets Java callers leave out args, and a null Bundle navigates with no
     * arguments.
     */
    @JvmStatic
    @JvmOverloads
    fun navigate(fragment: Fragment, id: Int, args: Bundle? = null) =
        NavHostFragment.findNavController(fragment).navigate(id, args)

    @JvmStatic
    fun navigateUp(fragment: Fragment) = NavHostFragment.findNavController(fragment).navigateUp()

    @JvmStatic
    fun navigateBack(fragment: Fragment) = NavHostFragment.findNavController(fragment).popBackStack()

    @JvmStatic
    fun getScreenHeight(fragment: Fragment): Int = fragment.resources.displayMetrics.heightPixels

    /** Runs action on back while the fragment's view lives. */
    @JvmStatic
    fun onBackPressed(fragment: Fragment, action: Runnable) =
        attachCallback(fragment, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = action.run()
        })

    @JvmStatic
    fun setOnBackPressed(fragment: Fragment, action: Runnable) = onBackPressed(fragment, action)

    /**
     * viewLifecycleOwner throws before onCreateView and after onDestroyView, so call this only
     * while the view exists; the dispatcher removes the callback when that view is destroyed.
     */
    @JvmStatic
    fun attachCallback(fragment: Fragment, callback: OnBackPressedCallback) =
        fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment.viewLifecycleOwner, callback)

    /** Runs action on the main thread if the fragment is still attached by then. */
    @JvmStatic
    fun runIfAttached(fragment: Fragment, action: Runnable) {
        // The isAdded check runs when the posted block runs, so a fragment detached in between
        // skips the action; with no activity the action is dropped at once.
        fragment.activity?.runOnUiThread { if (fragment.isAdded) action.run() }
    }

    @JvmStatic
    fun runOnUiThread(fragment: Fragment, action: Runnable) {
        // Unlike runIfAttached, the action still runs if the fragment was detached before the
        // block ran.
        fragment.activity?.runOnUiThread(action)
    }
}
