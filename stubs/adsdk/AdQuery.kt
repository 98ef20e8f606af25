// Stand-in for the Google Mobile Ads SDK's ad request under the name the app-open code uses.
package adsdk

open class AdQuery(builder: Builder) {
    open class Builder
}
