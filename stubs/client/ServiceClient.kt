// Stand-in for the Play-services service client and its connection callbacks, as
// app.core.CacheConnectionCallbacks uses them: hands out the bound service, or fails when none is
// bound.
package client

import android.os.Bundle
import android.os.DeadObjectException

open class ServiceClient(private val bound: Any?) {
    interface ConnectionCallbacks {
        fun onConnected(bundle: Bundle?)
        fun onConnectionSuspended(cause: Int)
    }

    @Throws(DeadObjectException::class)
    fun getService(): Any = bound ?: throw DeadObjectException()
}
