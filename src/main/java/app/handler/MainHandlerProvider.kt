/*
 * Builds the main-thread dispatcher once, when the object is first loaded, around a Handler on the
 * main looper made in async mode. createHandler uses the createAsync factory on API 28 and later.
 * Below that it uses the hidden three-argument constructor, and it falls back to a plain Handler
 * when that constructor is missing or async is false. Any exception while building the dispatcher
 * leaves main null.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

internal object MainHandlerProvider {

    @Volatile
    private var choreographer: Choreographer? = null

    // built once when the class loads; any failure leaves it null
    @JvmField
    val main: HandlerDispatcher? = runCatching {
        HandlerHolder(
            createHandler(android.os.Looper.getMainLooper(), true),
            null,
            false
        )
    }.getOrNull()

    @JvmStatic
    fun createHandler(looper: android.os.Looper, async: Boolean): android.os.Handler {
        if (async) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // createAsync is static, so it is invoked with a null receiver.
                return Handler::class.java.getDeclaredMethod(
                    "createAsync", Looper::class.java
                ).invoke(null, looper) as Handler
            }
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (ignored: NoSuchMethodException) {
                // fall back to a plain handler when the hidden async constructor is missing
                return Handler(looper)
            }
            // Passing true makes the handler's messages asynchronous, so synchronization barriers
            // on the looper do not hold them back.
            return constructor.newInstance(looper, null, true)
        }
        return Handler(looper)
    }
}
