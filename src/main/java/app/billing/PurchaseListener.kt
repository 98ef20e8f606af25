/*
 * Receives purchase outcomes: a completed purchase, or an error with an optional cause.
 */
package app.billing

interface PurchaseListener {
    fun onError(cause: Throwable?)
    fun onPurchased()
}
