/*
 * Acts as a lazy initializer that returns AdmobOpenAppManager.instance, which must already be set.
 */
package app.ads

import com.veltelix.ads.AdmobOpenAppManager

internal object AdmobOpenAppHolder : () -> AdmobOpenAppManager {
    override fun invoke(): AdmobOpenAppManager {
        return AdmobOpenAppManager.instance!!
    }
}
