/*
 * Holds the shared AdsSettings, creating that singleton from the context if none exists yet.
 */
package app.ads

import android.content.Context
import analytics.AdsSettings

internal class TaskCallback(
    context: Context
) {
    val settings: AdsSettings

    init {
        if (AdsSettings.instance == null) AdsSettings.instance = AdsSettings(context)
        settings = AdsSettings.instance!!
    }
}
