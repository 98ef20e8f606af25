// Stand-ins for small library-internal holders known only by these names: a counter (CountHolder,
// app.log.LogFormatter), an int tag (IntTag) and a call waiting for its callback (PendingCall,
// ValueCallback) used by app.util.DnsResolver.
package shared

class CountHolder(@JvmField var count: Int)

class IntTag(@JvmField val tag: Int)

interface ValueCallback {
    fun accept(value: Any?)
}

class PendingCall(val callback: ValueCallback, val value: Any?) {
    var done = false
}
