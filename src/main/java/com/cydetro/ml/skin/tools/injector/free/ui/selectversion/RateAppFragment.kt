/*
 * Shows a rating prompt as a dialog that fills the whole window over a transparent background.
 * onCreateView checks that each required child view is present and builds the binding.
 * onViewCreated then uses that binding to attach click listeners to the close and send images, so
 * onCreateView must succeed first. show() adds the dialog through its own fragment transaction and
 * prints any failure instead of passing it to the caller.
 */
package com.cydetro.ml.skin.tools.injector.free.ui.selectversion

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBindings
import com.cydetro.ml.skin.tools.injector.free.R
import databinding.RateAppBinding
import app.ui.listeners.DismissDialogListener
import app.ui.listeners.RateAppClickListener

@SuppressLint("ResourceAsColor")
class RateAppFragment : DialogFragment() {
    /**
     * Null until onCreateView finds every required view; onViewCreated dereferences it with !!, so
     * it must be set by then.
     */
    var binding: RateAppBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = layoutInflater.inflate(R.layout.fragment_rate_app, container, false)
        // Id of the view looked up last, reported when it is missing
        var id = R.id.guideline3
        // The lookups are nested, so the first missing view stops the chain and id still names it.
        // For example, if guideline3 is found but iv_close is not, id is iv_close when the
        // exception is thrown.
        val guideline: Guideline? = ViewBindings.findChildViewById(view, R.id.guideline3)
        if (guideline != null) {
            id = R.id.iv_close
            val ivClose: ImageView? = ViewBindings.findChildViewById(view, R.id.iv_close)
            if (ivClose != null) {
                id = R.id.iv_send
                val ivSend: ImageView? = ViewBindings.findChildViewById(view, R.id.iv_send)
                if (ivSend != null) {
                    id = R.id.ratingBar
                    val ratingBar: RatingBar? = ViewBindings.findChildViewById(view, R.id.ratingBar)
                    if (ratingBar != null) {
                        id = R.id.tvDescription
                        val tvDescription: TextView? = ViewBindings.findChildViewById(view, R.id.tvDescription)
                        if (tvDescription != null) {
                            id = R.id.tvLikeApp
                            val tvLikeApp: TextView? = ViewBindings.findChildViewById(view, R.id.tvLikeApp)
                            if (tvLikeApp != null) {
                                // Assumes the layout's root is a ConstraintLayout; any other root
                                // type throws ClassCastException here.
                                val root = view as ConstraintLayout
                                binding = RateAppBinding(
                                    root, guideline, ivClose, ivSend, ratingBar, tvDescription, tvLikeApp
                                )
                                return root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * The dialog's window exists by onStart, so it is sized here; the safe calls skip both steps
     * if there is no dialog or window.
     */
    override fun onStart() {
        super.onStart()
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.setLayout(width, height)
        dialog?.window?.setBackgroundDrawableResource(R.color.color_transparent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.apply {
            // Both listeners receive this fragment rather than a view or a callback.
            ivClose.setOnClickListener(DismissDialogListener(this@RateAppFragment))
            ivSend.setOnClickListener(RateAppClickListener(this@RateAppFragment))
        }
    }

    /**
     * Uses commit(), which throws IllegalStateException once the host's state has been saved. That
     * exception, like any other, is only printed, so the dialog silently does not appear.
     */
    override fun show(fragmentManager: FragmentManager, tag: String?) {
        try {
            val ft = fragmentManager.beginTransaction()
            ft.add(this, tag)
            ft.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
