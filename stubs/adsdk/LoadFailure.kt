// Stand-in for the Google Mobile Ads SDK's load error under the name the app-open code uses.
package adsdk

class LoadFailure(val message: String)
