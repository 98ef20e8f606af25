package com.cydetro.ml.skin.tools.injector.free

import analytics.session.ActivityLifecycleTracker
import analytics.session.ActivitySessionTracker
import analytics.session.AgentCore
import analytics.session.ColdStartTracker
import org.koin.core.context.stopKoin

/**
 * The application Robolectric starts for each test: every test starts the app anew in one JVM,
 * so the process-wide state of the test before (Koin, the analytics agent) is cleared first, as
 * in a fresh process.
 */
class TestMLSTApplication : MLSTApplication() {
    override fun onCreate() {
        stopKoin()
        AgentCore.instance = null
        ActivityLifecycleTracker.instance = null
        ColdStartTracker.instance = null
        ActivitySessionTracker.instance = null
        AgentCore.initialized.set(false)
        super.onCreate()
    }
}
