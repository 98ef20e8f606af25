// Stand-ins for library internals known only by these names: kotlinx.coroutines' result-to-state
// conversion (RuntimeHelpers, used by app.util.DnsResolver: a result with a cancellation handler
// is wrapped, any other is kept as it is), and for analytics.session.ObjectUtils an empty
// iterator and iterable and the store holding the current flag value.
package support

import concurrency.CancellableResult
import lambdas.Handler

object RuntimeHelpers {
    fun toState(result: Any?, onCancellation: Handler?): Any? =
        if (onCancellation != null) CancellableResult(result, onCancellation) else result
}

class EmptyIterator : Iterator<Any?> {
    override fun hasNext() = false

    override fun next(): Any? = throw NoSuchElementException()
}

class EmptyIterable : Iterable<Any?> {
    override fun iterator() = EmptyIterator()
}

class FlagStore(private val value: Long) {
    fun get(): Long? = value

    companion object {
        @JvmField
        val current = FlagStore(0L)
    }
}
