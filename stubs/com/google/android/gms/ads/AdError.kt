// Stand-in for the Google Mobile Ads SDK (not served here): an ad error, its code and message.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String)
