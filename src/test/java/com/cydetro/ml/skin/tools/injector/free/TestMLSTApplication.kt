package com.cydetro.ml.skin.tools.injector.free

import analytics.session.FreshAgent
import org.koin.core.context.stopKoin

/**
 * The application Robolectric starts for each test: every test starts the app anew in one JVM,
 * so the process-wide state of the test before (Koin, the analytics agent) is cleared first, as
 * in a fresh process.
 */
class TestMLSTApplication : MLSTApplication() {
    override fun onCreate() {
        stopKoin()
        FreshAgent.clear()
        super.onCreate()
    }
}
