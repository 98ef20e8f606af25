// Stand-ins for kotlinx.coroutines internals (no public equivalent) that app.util's files use:
// the operation base of Decider (OperationDescriptor), a condition base (Condition, extended by
// FalseCondition), and, for DnsResolver, a continuation bound to its dispatcher
// (DispatchedResumable) and the thread-context switch (ThreadContexts, which installs no
// thread-context elements here).
package app.util

import continuations.Resumable
import flags.Marker
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

abstract class OperationDescriptor {
    abstract fun perform(owner: Any?): Any?
}

abstract class Condition {
    abstract fun isSatisfied(): Boolean
}

class DispatchedResumable(val dispatcher: CoroutineDispatcher, val continuation: Resumable) : Resumable, Runnable {
    override val context: CoroutineContext get() = continuation.context
    var state: Any? = null
    var resumeMode = 0
    val countOrElement: Any? = null

    override fun resumeWith(result: Any?) = DnsResolver.resumeCancellableWith(this, result, null, 1)

    override fun run() = continuation.resumeWith(state)

    fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        throw Error("Fatal exception in coroutines machinery", exception ?: finallyException)
    }
}

object ThreadContexts {
    @JvmField
    val NO_THREAD_ELEMENTS = Marker("NO_THREAD_ELEMENTS", 1)

    fun update(context: CoroutineContext, countOrElement: Any?): Any? = NO_THREAD_ELEMENTS

    fun restore(context: CoroutineContext, oldState: Any?) {}
}
