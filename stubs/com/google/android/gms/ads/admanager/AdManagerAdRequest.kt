// Stand-in for the Google Mobile Ads SDK's Ad Manager request (not served here).
package com.google.android.gms.ads.admanager

import com.google.android.gms.ads.AdRequest

class AdManagerAdRequest private constructor(builder: Builder) : AdRequest(builder) {
    class Builder : AdRequest.Builder() {
        override fun build() = AdManagerAdRequest(this)
    }
}
