package app.store

/** The billing library's product details. */
typealias SkuDetails = g2.p_2
