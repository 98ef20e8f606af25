// Stand-in for the Google Mobile Ads SDK's Ad Manager request under the name the app-open code
// uses.
package admanager

import adsdk.AdQuery

class ManagerAdQuery(builder: Builder) : AdQuery(builder) {
    class Builder : AdQuery.Builder()
}
