// Stand-in for the Google Mobile Ads SDK (not served here): a show error.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String)
