package extensions

import android.view.View

/** Height of the display in pixels. */
fun View.getScreenHeight(): Int = resources.displayMetrics.heightPixels
