// Stand-in for the Google Mobile Ads SDK (not served here): told when the SDK has started.
package com.google.android.gms.ads.initialization

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}

/** Start state of the SDK's adapters. */
interface InitializationStatus
