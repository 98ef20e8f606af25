/*
 * Shows a bottom sheet for sending feedback. onCreateView inflates the layout and binds its six
 * required child views. onViewCreated wires the close image to dismiss and the send area to a
 * feedback listener. The binding is set in onCreateView and read with !! in onViewCreated, so that
 * lifecycle order is required. show commits its own add transaction and only prints any exception,
 * so a failed show is invisible to the caller.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cydetro.ml.skin.tools.injector.free.R

import common.SheetShowListener

import databinding.DialogBottomSheetFeedbackBinding

import androidx.viewbinding.ViewBindings

class FeedbackDialog : BottomSheetDialogFragment() {
    @JvmField
    var binding: DialogBottomSheetFeedbackBinding? = null

    companion object {
        @JvmField
        val DEFAULT_MODE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = layoutInflater.inflate(R.layout.dialog_bottom_sheet_feedback, container, false)
        // Remembers the id of the view being looked up, for the error message.
        var missingId = R.id.editText
        // Lookups are nested, and missingId is advanced before each one, so the exception names
        // the first view the layout lacks. For example, if editText and imageView3 are found but
        // relativeLayout2 is not, the message names relativeLayout2.
        val editText = ViewBindings.findChildViewById<View>(root, R.id.editText) as EditText?
        if (editText != null) {
            missingId = R.id.imageView3
            val imageView = ViewBindings.findChildViewById<View>(root, R.id.imageView3) as ImageView?
            if (imageView != null) {
                missingId = R.id.relativeLayout2
                val relativeLayout = ViewBindings.findChildViewById<View>(root, R.id.relativeLayout2) as RelativeLayout?
                if (relativeLayout != null) {
                    missingId = R.id.tvCancel
                    val tvCancel = ViewBindings.findChildViewById<View>(root, R.id.tvCancel) as TextView?
                    if (tvCancel != null) {
                        missingId = R.id.tvDone
                        val tvDone = ViewBindings.findChildViewById<View>(root, R.id.tvDone) as TextView?
                        if (tvDone != null) {
                            missingId = R.id.tvThankYou
                            val tvThankYou = ViewBindings.findChildViewById<View>(root, R.id.tvThankYou) as TextView?
                            if (tvThankYou != null) {
                                // The layout's root must be a ConstraintLayout, or this cast
                                // throws ClassCastException.
                                val layout = root as ConstraintLayout
                                binding = DialogBottomSheetFeedbackBinding(
                                    layout, editText, imageView, relativeLayout, tvCancel, tvDone, tvThankYou
                                )
                                return layout
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the recorded id into
        // a readable name.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding is non-null here because onCreateView has already returned normally.
        binding!!.imageView3.setOnClickListener(dismissClickListener)
        binding!!.relativeLayout2.setOnClickListener(sendFeedbackListener)
    }

    private val dismissClickListener = View.OnClickListener { dismiss() }


    /**
     * Property initializers run during construction, so both listeners exist before any lifecycle
     * method runs, even though they are declared below onViewCreated.
     */
    private val sendFeedbackListener = SendFeedbackListener(this)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The listener is attached before the dialog is returned, so it fires on the first show.
        dialog.setOnShowListener(SheetShowListener(1))
        return dialog
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Any exception from beginning or committing the transaction is printed and swallowed;
        // callers get no signal that the sheet did not appear.
        try {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commit()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

}
