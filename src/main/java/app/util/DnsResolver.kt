/*
 * Resolves host names for OkHttp, runs a pending call's callback once it completes normally,
 * supplies a config setting, and resumes coroutine continuations. For a dispatched continuation,
 * resumeCancellableWith takes one of three paths. It hands the continuation to its dispatcher, or
 * queues it on an unconfined event loop already running on this thread, or resumes it at once
 * inside that loop and then drains what the loop has queued. Any other continuation is resumed
 * directly.
 */
package app.util

import concurrency.CancellableResult
import concurrency.ThreadLoops
import concurrency.UndispatchedJob
import concurrency.UndispatchedSupport

import config.ConfigFlags

import continuations.Resumable

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

import flags.FlagSupplier
import flags.Marker

import lambdas.Handler

import okhttp3.Dns

import java.net.InetAddress
import java.net.UnknownHostException

import shared.IntTag
import shared.PendingCall
import shared.ValueCallback

import support.RuntimeHelpers

class DnsResolver : Dns, ValueCallback, FlagSupplier {

    companion object {
        @JvmField
        var current: DnsResolver? = null

        @JvmField
        val UNDEFINED = Marker("UNDEFINED", 1)

        @JvmField
        val REUSABLE_CLAIMED = Marker("REUSABLE_CLAIMED", 1)

        @JvmField
        val SHARED_TAG = IntTag(1)

        @JvmField
        val CALLBACK: ValueCallback = DnsResolver()

        @JvmField
        val REMOVED_TASK = Marker("REMOVED_TASK", 1)

        @JvmField
        val CLOSED_EMPTY = Marker("CLOSED_EMPTY", 1)

        @JvmField
        val DEFAULT = DnsResolver()

        /**
         * Resumes [continuation] with [result], dispatching when needed and otherwise
         * running it on the current thread's event loop.
         */
        @JvmStatic
        @OptIn(InternalCoroutinesApi::class)
        fun resumeCancellableWith(continuation: Resumable, result: Any?, onCancellation: Handler?, mode: Int) {
            if (continuation is DispatchedResumable) {
                // The converted state is stored only on the two deferred paths. The immediate path
                // uses it only to find a cancellation handler, and it resumes with the raw result.
                val state = RuntimeHelpers.toState(result, null)
                if (continuation.dispatcher.isDispatchNeeded(continuation.context)) {
                    // State and resumeMode are set before dispatch, because the dispatcher may run
                    // the continuation as soon as dispatch is called.
                    continuation.state = state
                    continuation.resumeMode = 1
                    continuation.dispatcher.dispatch(continuation.context, continuation)
                } else {
                    val eventLoop = ThreadLoops.eventLoop()
                    // With an unconfined loop already active on this thread, the continuation is
                    // queued there instead of being resumed inside the current call.
                    if (eventLoop.isUnconfinedLoopActive()) {
                        continuation.state = state
                        continuation.resumeMode = 1
                        eventLoop.dispatchUnconfined(continuation)
                    } else {
                        // The use count rises once here. It is lowered exactly once, either just
                        // before a rethrow from the fatal handler or after the try block.
                        eventLoop.incrementUseCount(true)
                        try {
                            val job = continuation.context.get(Job.Key)
                            val cancelled: Boolean
                            // A present job that is not active turns the resume into a failure
                            // carrying its cancellation exception; a CancellableResult state first
                            // passes that cause to its handler.
                            if (job != null && !job.isActive) {
                                val cause = job.getCancellationException()
                                if (state is CancellableResult) {
                                    state.onCancellation.handle(cause)
                                }
                                continuation.resumeWith(Result.failure<Any?>(cause))
                                cancelled = true
                            } else {
                                cancelled = false
                            }
                            if (!cancelled) {
                                val delegate = continuation.continuation
                                val countOrElement = continuation.countOrElement
                                val context = delegate.context
                                // Installs the delegate's thread-context values for the resume and
                                // keeps the previous ones. The finally block restores them even if
                                // resumeWith throws. It skips the restore only when an attached
                                // undispatched job's clearThreadContext returns false.
                                val oldValue = ThreadContexts.update(context, countOrElement)
                                val undispatched: UndispatchedJob? =
                                    if (oldValue !== ThreadContexts.NO_THREAD_ELEMENTS) {
                                        UndispatchedSupport.attach(delegate, context, oldValue)
                                    } else {
                                        null
                                    }
                                try {
                                    continuation.continuation.resumeWith(result)
                                } finally {
                                    if (undispatched == null || undispatched.clearThreadContext()) {
                                        ThreadContexts.restore(context, oldValue)
                                    }
                                }
                            }
                            // Drains events queued on this loop until processUnconfinedEvent
                            // returns false.
                            while (eventLoop.processUnconfinedEvent()) {
                            }
                        } catch (e: Throwable) {
                            // Any throwable from the resume or the drain goes to
                            // handleFatalException. Only if that call itself throws is the count
                            // lowered here before rethrowing.
                            try {
                                continuation.handleFatalException(e, null)
                            } catch (fatal: Throwable) {
                                eventLoop.decrementUseCount(true)
                                throw fatal
                            }
                        }
                        eventLoop.decrementUseCount(true)
                    }
                }
            } else {
                // Resumed with the raw result, with no dispatch, cancellation check or
                // thread-context handling.
                continuation.resumeWith(result)
            }
        }
    }

    override fun accept(value: Any?) {
        // value must be a PendingCall, or this cast throws ClassCastException. done is set only
        // after the callback returns, so a callback that throws leaves it unset and a later accept
        // runs it again.
        val call = value as PendingCall
        if (!call.done) {
            call.callback.accept(call.value)
            call.done = true
        }
    }

    override fun lookup(hostname: String): List<InetAddress> {
        try {
            // Returns every address the system resolver reports, in its order. An
            // UnknownHostException passes through unchanged. A NullPointerException is rethrown as
            // UnknownHostException with the original as its cause, the only exception type
            // OkHttp's Dns.lookup declares.
            return InetAddress.getAllByName(hostname).toList()
        } catch (e: NullPointerException) { // for broken system
            throw UnknownHostException("Broken system behaviour for dns lookup of $hostname").apply {
                initCause(e)
            }
        }
    }

    override fun get(): Any {
        // The setting is read from the shared config supplier on every call.
        return ConfigFlags.SUPPLIER.get().secondarySetting()
    }

}
