package app.billing

import g2.h_2
import g2.o_2

// Callback for events
class BillingEventListener(private val owner: BillingHelper) : h_2.i_2 {
    override fun c(errorCode: Int, error: Throwable?) {
        owner.purchaseListener?.onError(error)
    }
    public override fun d() {
        // Billing is ready: allow later ownership checks and check now
        owner.restorePending = true
        owner.queryOwnership()
    }
    public override fun b() {
        owner.queryOwnership()
    }
    public override fun a(productId: String, purchase: o_2?) {
        if (productId == owner.productId) {
            owner.markPremium(); owner.purchaseListener?.onPurchased()
        }
    }
}
