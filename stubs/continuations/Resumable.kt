// Stand-in for a coroutine continuation as app.util.DnsResolver resumes it (kotlinx internal
// shape: the result is passed as a plain value or failure).
package continuations

import kotlin.coroutines.CoroutineContext

interface Resumable {
    val context: CoroutineContext
    fun resumeWith(result: Any?)
}
