/*
 * Runs the version selection screen. onCreateView checks, in a fixed order, that 16 child views of
 * the layout are present, builds the binding from them and the root, and throws for the first view
 * it cannot find. onViewCreated attaches click listeners that each receive this fragment, and
 * hands a runnable to NavigationHelper for back presses. It then gets the shared AdsFacade
 * instance, creating it if needed, and asks it to show a native ad in the bound nativeAdView.
 * Because onViewCreated dereferences the binding with !!, it relies on onCreateView having
 * returned normally.
 */
package com.cydetro.ml.skin.tools.injector.free.ui.selectversion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.ads.AdsFacade
import com.veltelix.ads.NativeAdView
import com.google.android.material.card.MaterialCardView
import com.cydetro.ml.skin.tools.injector.free.R
import databinding.SelectVersionBinding
import app.ui.listeners.FinishActivityRunnable
import app.ui.listeners.OpenMoreAppsClickListener
import app.ui.listeners.OpenWebsiteClickListener
import listeners.ShowGlobalClickListener
import app.ui.listeners.ShowHomeClickListener
import app.ui.listeners.ShowRateDialogClickListener
import app.ui.listeners.ShowRatingClickListener
import navigation.NavigationHelper

class SelectVersionFragment : Fragment() {
    /**
     * Set only when all 16 lookups succeed; onViewCreated reads it with !!, so a failed inflate
     * never reaches that point.
     */
    var binding: SelectVersionBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with attachToRoot false; the fragment manager adds the returned root to the
        // container.
        val view = layoutInflater.inflate(R.layout.fragment_select_version, container, false)
        // Id of the view looked up last, reported when it is missing
        var id = R.id.cardNative
        val cardNative: FrameLayout? = ViewBindings.findChildViewById(view, R.id.cardNative)
        if (cardNative != null) {
            id = R.id.cardViewGlobal
            val cardViewGlobal: MaterialCardView? = ViewBindings.findChildViewById(view, R.id.cardViewGlobal)
            if (cardViewGlobal != null) {
                id = R.id.cardViewVietNam
                val cardViewVietNam: MaterialCardView? = ViewBindings.findChildViewById(view, R.id.cardViewVietNam)
                if (cardViewVietNam != null) {
                    id = R.id.constraintLayout
                    val constraintLayout: ConstraintLayout? =
                        ViewBindings.findChildViewById(view, R.id.constraintLayout)
                    if (constraintLayout != null) {
                        id = R.id.imGlobal
                        val imGlobal: ImageView? = ViewBindings.findChildViewById(view, R.id.imGlobal)
                        if (imGlobal != null) {
                            id = R.id.imVietnam
                            val imVietnam: ImageView? = ViewBindings.findChildViewById(view, R.id.imVietnam)
                            if (imVietnam != null) {
                                id = R.id.ivGlobal
                                val ivGlobal: ImageView? = ViewBindings.findChildViewById(view, R.id.ivGlobal)
                                if (ivGlobal != null) {
                                    id = R.id.ivMore
                                    val ivMore: ImageView? = ViewBindings.findChildViewById(view, R.id.ivMore)
                                    if (ivMore != null) {
                                        id = R.id.ivRateApp
                                        val ivRateApp: ImageView? = ViewBindings.findChildViewById(view, R.id.ivRateApp)
                                        if (ivRateApp != null) {
                                            id = R.id.ivShare
                                            val ivShare: ImageView? = ViewBindings.findChildViewById(view, R.id.ivShare)
                                            if (ivShare != null) {
                                                id = R.id.ivVietNam
                                                val ivVietNam: ImageView? =
                                                    ViewBindings.findChildViewById(view, R.id.ivVietNam)
                                                if (ivVietNam != null) {
                                                    id = R.id.nativeAdView
                                                    val nativeAdView: NativeAdView? =
                                                        ViewBindings.findChildViewById(view, R.id.nativeAdView)
                                                    if (nativeAdView != null) {
                                                        id = R.id.textTitle
                                                        val textTitle: TextView? =
                                                            ViewBindings.findChildViewById(view, R.id.textTitle)
                                                        if (textTitle != null) {
                                                            id = R.id.tvGlobal
                                                            val tvGlobal: TextView? =
                                                                ViewBindings.findChildViewById(view, R.id.tvGlobal)
                                                            if (tvGlobal != null) {
                                                                id = R.id.tvPolicy
                                                                val tvPolicy: TextView? =
                                                                    ViewBindings.findChildViewById(view, R.id.tvPolicy)
                                                                if (tvPolicy != null) {
                                                                    id = R.id.tvVietNam
                                                                    val tvVietNam: TextView? =
                                                                        ViewBindings.findChildViewById(view, R.id.tvVietNam)
                                                                    if (tvVietNam != null) {
                                                                        // Assumes the layout's root is a ConstraintLayout;
                                                                        // another root type would throw ClassCastException
                                                                        // rather than the missing-view error.
                                                                        val root = view as ConstraintLayout
                                                                        binding = SelectVersionBinding(
                                                                            root, cardNative, cardViewGlobal,
                                                                            cardViewVietNam, constraintLayout,
                                                                            imGlobal, imVietnam, ivGlobal, ivMore,
                                                                            ivRateApp, ivShare, ivVietNam,
                                                                            nativeAdView, textTitle, tvGlobal,
                                                                            tvPolicy, tvVietNam
                                                                        )
                                                                        return root
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Inside apply, this refers to the binding, so the fragment is passed explicitly as
        // this@SelectVersionFragment.
        binding!!.apply {
            // Only six of the bound views get click listeners here; the others are only checked
            // for presence and held in the binding.
            cardViewGlobal.setOnClickListener(ShowGlobalClickListener(this@SelectVersionFragment))
            cardViewVietNam.setOnClickListener(
                ShowRatingClickListener(
                    this@SelectVersionFragment
                )
            )
            ivRateApp.setOnClickListener(ShowRateDialogClickListener(this@SelectVersionFragment))
            // The pairings of view and listener are as written: ivShare gets
            // ShowHomeClickListener, ivMore gets OpenWebsiteClickListener, and ivVietNam gets
            // OpenMoreAppsClickListener.
            ivShare.setOnClickListener(ShowHomeClickListener(this@SelectVersionFragment))
            ivMore.setOnClickListener(OpenWebsiteClickListener(this@SelectVersionFragment))
            ivVietNam.setOnClickListener(OpenMoreAppsClickListener(this@SelectVersionFragment))

            // The fragment itself and a FinishActivityRunnable built from it are both passed to
            // NavigationHelper for back-press handling.
            NavigationHelper.setOnBackPressed(
                this@SelectVersionFragment,
                FinishActivityRunnable(this@SelectVersionFragment)
            )

            // requireActivity throws IllegalStateException if the fragment is not attached; here
            // it is attached, because onViewCreated runs after the view exists.
            val activity = requireActivity()
            // AdsFacade is created only when no instance is set yet, using this activity; later
            // calls reuse the stored instance, even one built from another context.
            if (AdsFacade.instance == null) {
                AdsFacade.instance = AdsFacade(activity)
            }
            // The ad is requested with the fixed key "native_game_version" and the binding's
            // nativeAdView as the target view.
            AdsFacade.instance!!.showNative(activity, "native_game_version", nativeAdView)
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
