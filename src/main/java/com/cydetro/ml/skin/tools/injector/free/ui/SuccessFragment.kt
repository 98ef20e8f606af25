/*
 * Shows the success screen. Seven required views are bound by hand, three buttons share one
 * onClick, the back press goes to SuccessBackHandler, and a native ad is loaded into nativeView
 * through the shared AdsFacade. Open-game launches the package returned for GameVersion.selected,
 * mod-more pops the navigation stack back to homeFragment, and report-problem opens a
 * FeedbackDialog. As in the other fragments, the binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.cydetro.ml.skin.tools.injector.free.ui

import actions.SuccessBackHandler
import app.ads.AdsFacade
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import app.config.GameVersion
import app.config.GamePackages
import com.veltelix.ads.NativeAdView
import com.google.android.material.textview.MaterialTextView
import com.cydetro.ml.skin.tools.injector.free.R
import databinding.FragmentSuccessBinding
import app.ui.FeedbackDialog
import navigation.NavigationHelper

class SuccessFragment : Fragment(), View.OnClickListener {

    private var _binding: FragmentSuccessBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_success, container, false)
        // Id of the first view that could not be found
        var missingId = R.id.buttonModMore
        // Lookups run in a fixed order, and missingId tracks the id about to be checked so the
        // error names the first absent view.
        val buttonModMore = ViewBindings.findChildViewById<View>(view, R.id.buttonModMore) as Button?
        if (buttonModMore != null) {
            missingId = R.id.buttonOpenGame
            val buttonOpenGame = ViewBindings.findChildViewById<View>(view, R.id.buttonOpenGame) as Button?
            if (buttonOpenGame != null) {
                missingId = R.id.buttonReportProblem
                val buttonReportProblem = ViewBindings.findChildViewById<View>(view, R.id.buttonReportProblem) as Button?
                if (buttonReportProblem != null) {
                    missingId = R.id.imageView2
                    val imageView2 = ViewBindings.findChildViewById<View>(view, R.id.imageView2) as ImageView?
                    if (imageView2 != null) {
                        missingId = R.id.materialTextView
                        val materialTextView = ViewBindings.findChildViewById<View>(view, R.id.materialTextView) as MaterialTextView?
                        if (materialTextView != null) {
                            missingId = R.id.nativeView
                            val nativeView = ViewBindings.findChildViewById<View>(view, R.id.nativeView) as NativeAdView?
                            if (nativeView != null) {
                                missingId = R.id.view
                                // The view with id R.id.view is bound as a CardView. If it is
                                // absent, the error message names view.
                                val cardView = ViewBindings.findChildViewById<View>(view, R.id.view) as CardView?
                                if (cardView != null) {
                                    // The cast requires the layout root to be a ScrollView; any
                                    // other root throws ClassCastException.
                                    val root = view as ScrollView
                                    _binding = FragmentSuccessBinding(
                                        root, buttonModMore, buttonOpenGame, buttonReportProblem,
                                        imageView2, materialTextView, nativeView, cardView
                                    )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.buttonOpenGame.setOnClickListener(this)
        binding.buttonModMore.setOnClickListener(this)
        binding.buttonReportProblem.setOnClickListener(this)
        NavigationHelper.onBackPressed(this, SuccessBackHandler(this, 0))
        val activity = requireActivity()
        val nativeView = binding.nativeView
        // The facade is created once, with the first activity that reaches here, and reused
        // afterwards.
        if (AdsFacade.instance == null) {
            AdsFacade.instance = AdsFacade(activity)
        }
        val adsFacade = AdsFacade.instance!!
        // A new native load starts every time the view is created, including when the screen is
        // shown again after its view was destroyed.
        adsFacade.loadNative(activity, "native_success", nativeView)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.buttonOpenGame -> {
                val activity = requireActivity()
                try {
                    // getLaunchIntentForPackage returns null when the package has no launch entry.
                    // startActivity then throws, and that exception, like any other thrown here,
                    // ends in the not-installed toast.
                    activity.startActivity(
                        activity.packageManager.getLaunchIntentForPackage(GamePackages.forVersion(GameVersion.selected)))
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                        activity.applicationContext,
                        activity.applicationContext.getString(R.string.game_has_not_installed_message),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            R.id.buttonModMore -> {
                try {
                    // With inclusive set to false, homeFragment stays on the stack and only the
                    // destinations above it are removed. If homeFragment is not on the back stack,
                    // nothing is popped.
                    NavHostFragment.findNavController(this).popBackStack(R.id.homeFragment, false)
                } catch (e: Exception) {
                }
            }
            R.id.buttonReportProblem -> {
                // The dialog is shown on the activity's fragment manager, so it is not tied to
                // this fragment's child fragment manager.
                FeedbackDialog().show(

                    requireActivity().supportFragmentManager, "BottomSheetDialogFeedback"
                )
            }
        }
    }

    companion object {
        const val placeholderId = 0
    }
}
