package app.views

import android.view.View
import androidx.viewbinding.ViewBindings

/** Child-view lookup of the hand-written bindings. */
object ViewLookup {
    fun findChildViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)
}
