// Stand-ins for small library-internal holders known only by these names: Koin's view-model
// request (ParameterBundle, read by app.factory.ViewModelFactory), a counter (CountHolder,
// app.log.LogFormatter), an int tag (IntTag) and a call waiting for its callback (PendingCall,
// ValueCallback) used by app.util.DnsResolver.
package shared

class ParameterBundle(val type: Any?, val qualifier: Any?, val parameters: Any?)

class CountHolder(@JvmField var count: Int)

class IntTag(@JvmField val tag: Int)

interface ValueCallback {
    fun accept(value: Any?)
}

class PendingCall(val callback: ValueCallback, val value: Any?) {
    var done = false
}
