package app.retrofit

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

// Suspends and rethrows the exception only after a round trip through the dispatcher
internal suspend fun suspendAndThrow(exception: Exception): Unit = suspendCoroutineUninterceptedOrReturn {
  Dispatchers.Default.dispatch(it.context) { it.intercepted().resumeWithException(exception) }
  COROUTINE_SUSPENDED
}
