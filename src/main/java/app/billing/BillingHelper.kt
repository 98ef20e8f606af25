/*
 * Handles billing for one in-app product: it tracks whether the product is owned, starts the
 * purchase flow and fetches the product's details. The init block shows a toast when no service
 * answers the billing bind intent, then creates the client with a BillingEventListener that calls
 * back into this helper. Ownership is stored as a premium flag in SharedPreferences.
 * checkOwnership answers from that flag first and queries the client only after the listener's
 * ready event has set restorePending. A matching query or purchase event runs markPremium, which
 * notifies the premium listener and saves the flag.
 */
package app.billing

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import g2.h_2
import g2.l_2
import g2.p_2
import java.util.UUID

class BillingHelper(
    internal val application: Application,
    internal val productId: String
) {
    companion object { var instance: BillingHelper? = null }
    /**
     * The preferences open on first use through PreferencesInitializer, so building the helper
     * does not touch storage.
     */
    private val preferences: Lazy<SharedPreferences> = lazy(PreferencesInitializer(this))
    internal var purchaseListener: PurchaseListener? = null
    private var ownershipCallback: OwnershipCallback? = null
    private var premiumListener: PremiumListener? = null
    /**
     * The listener's ready event sets this to true; while it is false, checkOwnership answers from
     * the stored flag or not at all.
     */
    internal var restorePending: Boolean = false
    private var billingClient: h_2? = null
    init {
        h_2.j
        val pm = application.packageManager
        val psi = Intent("com.android.vending.billing.InAppBillingService.BIND")
            .setPackage("com.android.vending")
        val it = pm.queryIntentServices(psi, 0)
        // A null or empty result means no installed service handles the bind intent, yet the
        // client is still created below.
        if (it == null || it.size <= 0) {
            Toast.makeText(application, "In-app billing service is unavailable, please upgrade Android Market/Play to version >= 3.9.16", Toast.LENGTH_LONG).show()
        }
        this.billingClient = h_2(application, null, BillingEventListener(this))
    }
    fun checkOwnership(callback: OwnershipCallback) {
        this.ownershipCallback = callback
        // The stored flag answers true without touching the client, and the callback stays saved
        // so later ownership events can still reach it.
        if (preferences.value.getBoolean("PREF_IS_PREMIUM_ACCOUNT", false)) {
            callback.onOwnershipChecked(true)
            return
        }
        if (this.restorePending) {
            queryOwnership()
        }
    }
    internal fun queryOwnership() {
        val client = this.billingClient
        if (client != null) {
            // Looks for the product among the purchases known to the billing cache
            val ownerId = ArrayList(client.e.b.keys).firstOrNull { it == productId }
            if (ownerId != null) {
                markPremium()
            }
            // A missing product reports false, but this path never clears a flag that was stored
            // earlier.
            ownershipCallback?.onOwnershipChecked(ownerId != null)
        }
    }
    internal fun markPremium() {
        premiumListener?.onPremium()
        // apply updates the in-memory preferences at once and writes to disk later, so a read
        // right after this already sees true.
        preferences.value.edit().putBoolean("PREF_IS_PREMIUM_ACCOUNT", true).apply()
    }
    fun querySkuDetails(callback: SkuDetailsCallback) {
        billingClient?.also { client ->
            val productId = this.productId
            val listener = object : h_2.k_2 {
                public override fun a(list: List<p_2>?) {
                    // Only the first entry is passed on; a null or empty list leaves the callback
                    // uncalled.
                    if (list != null && list.isNotEmpty()) {
                        callback.onSkuDetails(list[0])
                    }
                }
                // Errors are dropped here, so a failed lookup never reaches the callback.
                public override fun b(error: String) {  }
            }
            val productIds = ArrayList<String>()
            productIds.add(productId)
            val responseListener = g2.d_2(client, listener)
            val playClient = client.c
            // The request goes out only when c is non-null and its a() returns true; otherwise p
            // receives a failure message and the listener.
            if (playClient != null && playClient.a() && productIds.size > 0) {
                try {
                    val skus = ArrayList(productIds)
                    val params = f2.h_2()
                    params.a = "inapp"
                    params.b = skus
                    val details = ArrayList<p_2>()
                    client.c.b(params, g2.e_2(client, details, responseListener, productIds))
                } catch (e: Exception) {
                    Log.e("iabv3", "Failed to call getSkuDetails", e)
                    client.o(112, e)
                    client.p(e.localizedMessage, responseListener)
                }
            } else {
                client.p("Failed to call getSkuDetails. Service may not be connected", responseListener)
            }
        }
    }
    fun purchase(activity: Activity, callback: PurchaseListener) {
        this.purchaseListener = callback
        billingClient?.also { client ->
            val productId = this.productId
            if (client.l() && !TextUtils.isEmpty(productId) && !TextUtils.isEmpty("inapp")) {
                if (TextUtils.isEmpty(productId)) {
                    client.o(106, null)
                } else {
                    try {
                        // The payload becomes "inapp:" plus the product id, a colon and a random
                        // UUID, so each purchase attempt carries a different value.
                        val purchasePayload = "inapp:$productId"
                        client.r(purchasePayload + ":" + UUID.randomUUID().toString())
                        val productIds = ArrayList<String>()
                        productIds.add(productId)
                        val skus = ArrayList(productIds)
                        val params = f2.h_2()
                        params.a = "inapp"
                        params.b = skus
                        client.c.b(params, l_2(client, activity, null))
                    } catch (e: Exception) {
                        Log.e("iabv3", "Error in purchase", e)
                        client.o(110, e)
                    }
                }
            } else if (!client.l()) {
                client.q()
            }
        }
    }
}
