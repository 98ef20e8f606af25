// Stand-in for kotlinx-coroutines-android's internal Handler dispatcher, as
// app.handler.MainHandlerProvider builds it; hands on to the served Handler.asCoroutineDispatcher.
package app.handler

import android.os.Handler
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

internal class HandlerHolder(handler: Handler, name: String?, invokeImmediately: Boolean) : HandlerDispatcher() {
    private val main = handler.asCoroutineDispatcher(name).let { if (invokeImmediately) it.immediate else it }

    override val immediate: MainCoroutineDispatcher get() = main.immediate

    override fun dispatch(context: CoroutineContext, block: Runnable) = main.dispatch(context, block)
}
