/*
 * Runs the remove-ads purchase screen and reacts to billing results. onCreateView binds fifteen
 * required views by hand and throws with the name of the first missing one. onViewCreated wires
 * the close, back and continue handlers and asks the shared BillingHelper whether the product is
 * owned. If it is owned, OwnedAction runs on the UI thread and setAdsEnabled(false) is applied
 * here and in any parent that implements AdsRefresher. If not, product details are requested and
 * shown through PriceAction. A completed purchase arrives through onPurchased and runs
 * PurchasedAction.
 */
package com.cydetro.ml.skin.tools.injector.free.ui

import actions.CloseClickListener
import actions.ContinueClickListener
import actions.OwnedAction
import actions.PriceAction
import actions.PurchasedAction
import actions.RemoveAdsBackHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RatingBar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import billing.AdsRefresher
import app.billing.BillingHelper
import app.billing.OwnershipCallback
import app.billing.PurchaseListener
import app.billing.SkuDetailsCallback
import app.config.AppGlobals
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.cydetro.ml.skin.tools.injector.free.MLSTApplication
import com.cydetro.ml.skin.tools.injector.free.R
import config.AdsManager
import app.resources.RemoveAdsLeaveKind
import databinding.FragmentRemoveAdsBinding
import g2.p_2
import navigation.NavigationHelper

class RemoveAdsFragment : Fragment(), OwnershipCallback, SkuDetailsCallback,
    PurchaseListener, AdsRefresher {

    private var _binding: FragmentRemoveAdsBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    internal val binding get() = _binding!!
    /**
     * First access needs MLSTApplication.instance and AppGlobals.analyticsConfig already set,
     * otherwise it throws NullPointerException. In test mode it uses the Play Billing static test
     * product id.
     */
    val billingManager by lazy {
        val application = MLSTApplication.instance!!
        val config = AppGlobals.analyticsConfig!!
        val productId = if (config.testMode) "android.test.purchased" else "ml_skin_tools_remove_ad"
        // The helper is created only once per process. A later fragment reuses it with the product
        // id chosen first, even if testMode has changed since, but on its own first access it
        // takes over purchaseListener.
        if (BillingHelper.instance == null) {
            BillingHelper.instance = BillingHelper(application, productId)
        }
        val helper = BillingHelper.instance!!
        helper.purchaseListener = this
        helper
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_remove_ads, container, false)
        // Id of the first view that could not be found
        var missingId = R.id.buttonClose
        val buttonClose = ViewBindings.findChildViewById<View>(view, R.id.buttonClose) as ImageButton?
        if (buttonClose != null) {
            missingId = R.id.buttonContinue
            val buttonContinue = ViewBindings.findChildViewById<View>(view, R.id.buttonContinue) as Button?
            if (buttonContinue != null) {
                missingId = R.id.cardView
                val cardView = ViewBindings.findChildViewById<View>(view, R.id.cardView) as CardView?
                if (cardView != null) {
                    missingId = R.id.guideline2
                    val guideline2 = ViewBindings.findChildViewById<View>(view, R.id.guideline2) as Guideline?
                    if (guideline2 != null) {
                        missingId = R.id.imageView4
                        val imageView4 = ViewBindings.findChildViewById<View>(view, R.id.imageView4) as ImageView?
                        if (imageView4 != null) {
                            missingId = R.id.imageView5
                            val imageView5 = ViewBindings.findChildViewById<View>(view, R.id.imageView5) as ImageView?
                            if (imageView5 != null) {
                                missingId = R.id.imageView6
                                val imageView6 = ViewBindings.findChildViewById<View>(view, R.id.imageView6) as ImageView?
                                if (imageView6 != null) {
                                    missingId = R.id.imageView7
                                    val imageView7 = ViewBindings.findChildViewById<View>(view, R.id.imageView7) as ImageView?
                                    if (imageView7 != null) {
                                        missingId = R.id.materialTextView2
                                        val materialTextView2 = ViewBindings.findChildViewById<View>(view, R.id.materialTextView2) as MaterialTextView?
                                        if (materialTextView2 != null) {
                                            missingId = R.id.materialTextView3
                                            val materialTextView3 = ViewBindings.findChildViewById<View>(view, R.id.materialTextView3) as MaterialTextView?
                                            if (materialTextView3 != null) {
                                                missingId = R.id.materialTextView4
                                                val materialTextView4 = ViewBindings.findChildViewById<View>(view, R.id.materialTextView4) as MaterialTextView?
                                                if (materialTextView4 != null) {
                                                    missingId = R.id.ratingBar2
                                                    val ratingBar2 = ViewBindings.findChildViewById<View>(view, R.id.ratingBar2) as RatingBar?
                                                    if (ratingBar2 != null) {
                                                        missingId = R.id.textPrice
                                                        val textPrice = ViewBindings.findChildViewById<View>(view, R.id.textPrice) as MaterialTextView?
                                                        if (textPrice != null) {
                                                            missingId = R.id.view2
                                                            val view2 = ViewBindings.findChildViewById<View>(view, R.id.view2) as View?
                                                            if (view2 != null) {
                                                                missingId = R.id.view3
                                                                val view3 = ViewBindings.findChildViewById<View>(view, R.id.view3) as View?
                                                                if (view3 != null) {
                                                                    // The cast requires the layout root to be a
                                                                    // ConstraintLayout; any other root throws
                                                                    // ClassCastException.
                                                                    val root = view as ConstraintLayout
                                                                    _binding = FragmentRemoveAdsBinding(
                                                                        root, buttonClose, buttonContinue, cardView,
                                                                        guideline2, imageView4, imageView5, imageView6,
                                                                        imageView7, materialTextView2, materialTextView3,
                                                                        materialTextView4, ratingBar2, textPrice, view2,
                                                                        view3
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
        // Example: if cardView is absent, missingId holds R.id.cardView, so the message names
        // cardView's resource and guideline2 and the later views are never looked up.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The close button and the system back press get the same leave kind.
        val leaveKind = RemoveAdsLeaveKind.LEAVE
        binding.buttonClose.setOnClickListener(CloseClickListener(leaveKind, this))
        NavigationHelper.onBackPressed(this, RemoveAdsBackHandler(leaveKind, this))
        binding.buttonContinue.setOnClickListener(ContinueClickListener(this))
        // The first access to billingManager here also registers this fragment as purchase
        // listener. The answer comes back in onOwnershipChecked.
        billingManager.checkOwnership(this)
    }

    /**
     * AdsRefresher methods:
     */
    override fun refreshAds() {
        // requireContext throws if the fragment is not attached. The AdsManager is created once
        // and then reused by every caller.
        val context = requireContext()
        if (AdsManager.instance == null) {
            AdsManager.instance = AdsManager(context)
        }
        val adsManager = AdsManager.instance!!
        adsManager.setAdsEnabled(false)
    }

    /**
     * OwnershipCallback methods:
     */
    override fun onOwnershipChecked(isOwned: Boolean) {
        // Owned: the view update is posted to the UI thread, ads are disabled right away, and the
        // parent is refreshed only if it implements AdsRefresher. Not owned: the price lookup ends
        // in onSkuDetails.
        if (isOwned) {
            NavigationHelper.runOnUiThread(this, OwnedAction(this, 0))
            refreshAds()
            if (parentFragment is AdsRefresher) (parentFragment as AdsRefresher).refreshAds()
        } else billingManager.querySkuDetails(this) // check price
    }

    override fun onError(throwable: Throwable?) {}

    /**
     * SkuDetailsCallback method:
     */
    override fun onSkuDetails(sku: p_2) {
        // View changes for the price go through runOnUiThread, and PriceAction receives the sku
        // object unchanged.
        NavigationHelper.runOnUiThread(this, PriceAction(this, sku))
    }

    /**
     * PurchaseListener method:
     */
    override fun onPurchased() {
        // Like the owned path, the purchased state is shown through an action run on the UI
        // thread.
        NavigationHelper.runOnUiThread(this, PurchasedAction(this))
    }

    companion object {
        const val placeholderId = 0
    }
}
