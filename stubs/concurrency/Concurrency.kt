// Stand-ins for kotlinx.coroutines internals (no public equivalent) that app.util.DnsResolver
// uses: a result with its cancellation handler, the thread's unconfined event loop, and the
// undispatched-coroutine hook (none is ever attached here).
package concurrency

import continuations.Resumable
import lambdas.Handler
import kotlin.coroutines.CoroutineContext

class CancellableResult(val result: Any?, val onCancellation: Handler)

object ThreadLoops {
    private val loops = ThreadLocal.withInitial { EventLoop() }

    fun eventLoop(): EventLoop = loops.get()

    class EventLoop {
        private var useCount = 0
        private val queue = ArrayDeque<Runnable>()

        fun isUnconfinedLoopActive() = useCount > 0

        fun dispatchUnconfined(task: Runnable) = queue.addLast(task)

        fun incrementUseCount(unconfined: Boolean) {
            useCount++
        }

        fun decrementUseCount(unconfined: Boolean) {
            useCount--
        }

        fun processUnconfinedEvent(): Boolean {
            val task = queue.removeFirstOrNull() ?: return false
            task.run()
            return true
        }
    }
}

class UndispatchedJob {
    fun clearThreadContext() = true
}

object UndispatchedSupport {
    fun attach(continuation: Resumable, context: CoroutineContext, oldValue: Any?): UndispatchedJob? = null
}
