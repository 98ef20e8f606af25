/*
 * Supplies BillingHelper's lazy SharedPreferences by opening the "AppBillingHelper" file in
 * private mode.
 */
package app.billing

import android.content.SharedPreferences

internal class PreferencesInitializer(private val helper: BillingHelper) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
        return helper.application.getSharedPreferences("AppBillingHelper", 0)
    }
}
