// Stand-ins for the analytics SDK's remote-call types (no public equivalent), as
// analytics.session.VariantEvent uses them: a call, its payload, and the target whose service
// takes the payload.
package core

import android.os.RemoteException

interface RemoteCall {
    @Throws(RemoteException::class)
    fun invoke()
}

class RemotePayload

class RemoteTarget(@JvmField val service: Service) {
    interface Service {
        @Throws(RemoteException::class)
        fun deliver(payload: RemotePayload)
    }
}
