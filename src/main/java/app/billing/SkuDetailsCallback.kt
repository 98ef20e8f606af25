/*
 * Receives the details entry found for the configured product.
 */
package app.billing

import g2.p_2

interface SkuDetailsCallback { fun onSkuDetails(it: p_2) }
