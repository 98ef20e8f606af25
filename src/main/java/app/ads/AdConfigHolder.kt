/*
 * Makes sure the shared AdsSettings singleton exists, creating it from the given context on first
 * construction.
 */
package app.ads

import android.content.Context
import analytics.AdsSettings

internal class AdConfigHolder(
    context: Context
) {
    init {
        if (AdsSettings.instance == null) {
            AdsSettings.instance = AdsSettings(context)
        }
        AdsSettings.instance!!
    }

    private var interstitialUnit: MutableMap<String?, Int> = HashMap()
}
