// Stand-in for the Google Mobile Ads SDK (not served here): an ad request; it carries nothing.
package com.google.android.gms.ads

open class AdRequest protected constructor() {
    open class Builder {
        fun build(): AdRequest = AdRequest()
    }
}
