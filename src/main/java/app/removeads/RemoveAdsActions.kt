/*
 * Small listeners and runnables for the remove-ads sheet, each holding the sheet and acting on it
 * when clicked or run. The owned and purchased actions share showOwned, which shows the owned text
 * and disables Continue. The purchased action then also calls the sheet's loadAds. The price
 * action writes the product's price text into the sheet.
 */
package app.removeads

import android.view.View
import app.store.SkuDetails
import com.cydetro.ml.skin.tools.injector.free.R

// Listeners and UI steps of the remove-ads sheet.

private fun showOwned(fragment: RemoveAdsDialogFragment) {
    // When binding is null these view updates are skipped and nothing changes.
    fragment.binding?.apply {
        textPrice.setText(R.string.remove_ads_owned)
        buttonContinue.isEnabled = false
    }
}

/** Starts the purchase. */
class ContinueClickListener(private val fragment: RemoveAdsDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.billingClient.purchase(fragment.requireActivity(), fragment)
}

class CloseClickListener(private val fragment: RemoveAdsDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.dismiss()
}

/** After a completed purchase: the sheet says so and ads go off. */
class PurchasedAction(private val fragment: RemoveAdsDialogFragment) : Runnable {
    override fun run() {
        showOwned(fragment)
        fragment.loadAds()
    }
}

class OwnershipAction(private val fragment: RemoveAdsDialogFragment) : Runnable {
    override fun run() = showOwned(fragment)
}

class SkuAction(private val fragment: RemoveAdsDialogFragment, private val sku: SkuDetails) : Runnable {
    override fun run() {
        fragment.binding?.textPrice?.text = sku.priceText
    }
}
