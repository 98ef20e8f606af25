package app.utils

import androidx.fragment.app.Fragment

/** Runs the action on the UI thread while the fragment is attached. */
fun Fragment.navigate(action: Runnable) {
    activity?.runOnUiThread { if (isAdded) action.run() }
}
