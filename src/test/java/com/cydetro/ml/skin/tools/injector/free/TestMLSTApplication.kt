package com.cydetro.ml.skin.tools.injector.free

import org.koin.core.context.stopKoin

/**
 * The application Robolectric starts for each test: every test starts the app anew in one JVM,
 * so the Koin container of the test before is stopped first.
 */
class TestMLSTApplication : MLSTApplication() {
    override fun onCreate() {
        stopKoin()
        super.onCreate()
    }
}
