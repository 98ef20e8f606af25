// Stand-in for kotlinx.coroutines' internal empty array of continuations to resume, as
// app.flow.SharedFlowImpl reads it.
package app.common

import kotlin.coroutines.Continuation

@JvmField
val PENDING_RESUMES: Array<Continuation<Unit>?> = arrayOfNulls(0)
