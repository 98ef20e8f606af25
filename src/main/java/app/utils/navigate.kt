package app.utils

import androidx.fragment.app.Fragment
import navigation.NavigationHelper

/** Runs the action on the UI thread while the fragment is attached. */
fun Fragment.navigate(action: Runnable) = NavigationHelper.runIfAttached(this, action)
