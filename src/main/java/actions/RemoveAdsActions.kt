package actions

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.cydetro.ml.skin.tools.injector.free.R
import com.cydetro.ml.skin.tools.injector.free.ui.RemoveAdsFragment
import g2.p_2

// Listeners and UI steps of the remove-ads screen.

/** Leaves the screen; kind is app.resources.RemoveAdsLeaveKind.LEAVE. */
private fun leave(fragment: RemoveAdsFragment) {
    NavHostFragment.findNavController(fragment).popBackStack()
}

/** Shows that the product is owned. */
private fun showOwned(fragment: RemoveAdsFragment) {
    fragment.binding.textPrice.setText(R.string.remove_ads_owned)
    fragment.binding.buttonContinue.isEnabled = false
}

class CloseClickListener(private val kind: Int, private val fragment: RemoveAdsFragment) : View.OnClickListener {
    override fun onClick(v: View?) = leave(fragment)
}

class RemoveAdsBackHandler(private val kind: Int, private val fragment: RemoveAdsFragment) : Runnable {
    override fun run() = leave(fragment)
}

/** Starts the purchase. */
class ContinueClickListener(private val fragment: RemoveAdsFragment) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.billingManager.purchase(fragment.requireActivity(), fragment)
}

class OwnedAction(private val fragment: RemoveAdsFragment, private val kind: Int) : Runnable {
    override fun run() = showOwned(fragment)
}

class PriceAction(private val fragment: RemoveAdsFragment, private val sku: p_2) : Runnable {
    override fun run() {
        fragment.binding.textPrice.text = sku.priceText
    }
}

/** After a completed purchase: the screen says so and ads go off. */
class PurchasedAction(private val fragment: RemoveAdsFragment) : Runnable {
    override fun run() {
        showOwned(fragment)
        fragment.refreshAds()
    }
}
