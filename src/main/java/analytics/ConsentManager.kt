package analytics

import android.app.Application

/**
 * Whether ads may be requested. The app shows no consent form; the start records consent as
 * given (see the Start.io consent in MLSTApplication).
 */
class ConsentManager(application: Application) {
    fun isConsentGiven(): Boolean = true

    companion object {
        var instance: ConsentManager? = null
    }
}
