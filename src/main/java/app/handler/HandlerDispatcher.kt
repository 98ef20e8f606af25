package app.handler

import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * Abstract main-thread coroutine dispatcher type; MainHandlerProvider.main holds one.
 */
internal abstract class HandlerDispatcher : MainCoroutineDispatcher()
