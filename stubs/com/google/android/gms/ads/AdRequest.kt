// Stand-in for the Google Mobile Ads SDK's ad request and its builder (not served here); a request
// carries nothing.
package com.google.android.gms.ads

open class AdRequest protected constructor(builder: Builder) {
    open class Builder {
        open fun build() = AdRequest(this)
    }
}
