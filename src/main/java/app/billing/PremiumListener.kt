package app.billing

/** Told when premium is granted. */
interface PremiumListener {
    fun onPremium()
}
