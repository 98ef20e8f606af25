/*
 * Shows the remove-ads bottom sheet and drives the purchase check through a shared BillingHelper.
 * After the view is inflated and bound, onViewCreated wires the buttons and asks the helper
 * whether the item is already owned. If it is owned, the fragment navigates with OwnershipAction
 * and turns ads off here and in an AdsLoader parent. If not, it queries SKU details and navigates
 * with SkuAction. A purchase reported through onPurchased navigates with PurchasedAction.
 */
package app.removeads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentManager
import app.billing.AdsLoader
import app.billing.BillingHelper
import app.billing.OwnershipCallback
import app.billing.PurchaseListener
import app.billing.SkuDetailsCallback
import app.config.AppGlobals
import app.databinding.RemoveAdsBinding
import app.store.SkuDetails
import app.utils.navigate
import app.views.ViewLookup
import analytics.AnalyticsManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView
import com.cydetro.ml.skin.tools.injector.free.MLSTApplication
import com.cydetro.ml.skin.tools.injector.free.R

class RemoveAdsDialogFragment : BottomSheetDialogFragment(), OwnershipCallback, SkuDetailsCallback,
    PurchaseListener, AdsLoader {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; onViewCreated depends on that with !!.
     */
    internal var binding: RemoveAdsBinding? = null
    /**
     * Runs on the first access to billingClient. It reuses an existing BillingHelper.instance, so
     * the test-mode or real product id only takes effect when no helper exists yet. It then makes
     * this fragment the helper's purchase listener.
     */
    private val billingManager: BillingHelper by lazy {
        val application = MLSTApplication.instance!!
        val purchaseIdentifier = if (AppGlobals.analyticsConfig!!.testMode) {
            "android.test.purchased"
        } else {
            "ml_skin_tools_remove_ad"
        }
        if (BillingHelper.instance == null) {
            BillingHelper.instance = BillingHelper(application, purchaseIdentifier)
        }
        val helper = BillingHelper.instance!!
        helper.purchaseListener = this
        helper
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_remove_ads_dialog, container, false)
        // each required child is looked up in turn; the id of the first missing one is reported
        var id = R.id.buttonClose
        val buttonClose = ViewLookup.findChildViewById(view, R.id.buttonClose) as ImageView?
        if (buttonClose != null) {
            id = R.id.buttonContinue
            val buttonContinue = ViewLookup.findChildViewById(view, R.id.buttonContinue) as Button?
            if (buttonContinue != null) {
                id = R.id.cardView
                val cardView = ViewLookup.findChildViewById(view, R.id.cardView) as CardView?
                if (cardView != null) {
                    id = R.id.imageView8
                    val imageView8 = ViewLookup.findChildViewById(view, R.id.imageView8) as ImageView?
                    if (imageView8 != null) {
                        id = R.id.materialTextView5
                        val materialTextView5 =
                            ViewLookup.findChildViewById(view, R.id.materialTextView5) as MaterialTextView?
                        if (materialTextView5 != null) {
                            id = R.id.textPrice
                            val textPrice = ViewLookup.findChildViewById(view, R.id.textPrice) as MaterialTextView?
                            if (textPrice != null) {
                                // The layout's root must be a CardView, or this cast throws
                                // ClassCastException.
                                val root = view as CardView
                                binding = RemoveAdsBinding(
                                    root, buttonClose, buttonContinue, cardView,
                                    imageView8, materialTextView5, textPrice
                                )
                                return root
                            }
                        }
                    }
                }
            }
        }
        // For example, if buttonClose and buttonContinue are found but cardView is not, id holds
        // R.id.cardView here and the message names that resource.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to stop holding destroyed
        // views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.apply {
            buttonContinue.setOnClickListener(ContinueClickListener(this@RemoveAdsDialogFragment))
            buttonClose.setOnClickListener(CloseClickListener(this@RemoveAdsDialogFragment))
        }
        // Starts the purchase flow; the answer arrives in onOwnershipChecked.
        billingClient.checkOwnership(this)
    }

    override fun onPurchased() {
        navigate(PurchasedAction(this))
    }

    override fun onError(throwable: Throwable?) {
        // no -op
    }

    override fun loadAds() {
        // Throws IllegalStateException if the fragment is no longer attached.
        val context = requireContext()
        // Creates the shared AnalyticsManager on first use.
        if (AnalyticsManager.instance == null) {
            AnalyticsManager.instance = AnalyticsManager(context)
        }
        val analyticsManager = AnalyticsManager.instance!!
        analyticsManager.setAdsEnabled(false)
    }

    override fun onOwnershipChecked(owned: Boolean) {
        if (owned) {
            navigate(OwnershipAction(this))
            // If the parent fragment is null or is not an AdsLoader, only this fragment's loadAds
            // runs.
            loadAds()
            (parentFragment as? AdsLoader)?.loadAds()
        } else {
            // Only when the item is not owned are SKU details fetched; they arrive in
            // onSkuDetails.
            billingClient.querySkuDetails(this)
        }
    }

    override fun onSkuDetails(skuDetails: SkuDetails) {
        navigate(SkuAction(this, skuDetails))
    }

    override fun show(
        manager: FragmentManager,
        tag: String?
    ) {
        try {
            manager.beginTransaction().apply {
                // Container id 0 adds the fragment without placing it in a view container, and the
                // dialog shows its own window.
                add(DEFAULT_INDEX, this@RemoveAdsDialogFragment, tag)
                commit()
            }
        } catch (e: Exception) {
            // A failed transaction, such as a commit after the state is saved, is printed and
            // swallowed, so show never throws from this block.
            e.printStackTrace()
        }
    }

    /**
     * Every access goes through the lazy initializer, which builds or reuses the helper on first
     * use.
     */
    internal val billingClient: BillingHelper
        get() = billingManager

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
