package com.cydetro.ml.skin.tools.injector.free

import analytics.AdsPolicy
import analytics.AdsSettings
import analytics.session.FreshAgent
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.AdsFacade
import com.veltelix.ads.AdmobOpenAppManager
import com.veltelix.ads.AdxOpenAppManager
import data.ContentHost
import org.koin.core.context.stopKoin

/**
 * The application Robolectric starts for each test: every test starts the app anew in one JVM,
 * so the process-wide state of the test before (Koin, the analytics agent, the ad singletons) is cleared first, as
 * in a fresh process. Tests that start no content stand-in reach no outside host: both
 * settings then point at a closed port on this machine.
 */
class TestMLSTApplication : MLSTApplication() {
    override fun onCreate() {
        stopKoin()
        FreshAgent.clear()
        // The process lifecycle outlives each test's application: the earlier app-open managers leave it.
        AdmobOpenAppManager.instance?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        AdxOpenAppManager.instance?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        AdsFacade.instance = null
        AdsPolicy.instance = null
        AdsSettings.instance = null
        if (System.getProperty("config.url") == null) {
            System.setProperty("config.url", "http://127.0.0.1:9/config.json")
        }
        if (ContentHost.baseUrl.startsWith("https://content.example/")) {
            ContentHost.baseUrl = "http://127.0.0.1:9/"
        }
        super.onCreate()
    }
}
