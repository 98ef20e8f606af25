/*
 * Acts as a lazy initializer that returns AdxOpenAppManager.instance, which must already be set.
 */
package app.ads

import com.veltelix.ads.AdxOpenAppManager

internal object AdxOpenAppHolder : () -> AdxOpenAppManager {
    override fun invoke(): AdxOpenAppManager {
        return AdxOpenAppManager.instance!!
    }
}
