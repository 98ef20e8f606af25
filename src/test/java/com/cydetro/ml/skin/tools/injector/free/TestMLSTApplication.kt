package com.cydetro.ml.skin.tools.injector.free

import org.koin.core.context.stopKoin
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method

/**
 * The app as Robolectric runs it in every test (found by its name): the same start, and Koin
 * stopped after each test, since the next test starts the app again in the same process.
 */
class TestMLSTApplication : MLSTApplication(), TestLifecycleApplication {
    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        stopKoin()
    }
}
