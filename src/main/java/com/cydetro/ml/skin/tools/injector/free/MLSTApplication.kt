/*
 * Runs process-wide startup once in onCreate, in a fixed order: it publishes the instance, starts
 * an analytics agent guarded by an atomic initialized flag, runs the one-time mobile ads setup
 * under its settings lock, applies a RequestConfiguration built from the configured test device
 * ids, creates the three app-open ad holders, initializes the StartApp SDK and finally starts Koin
 * with three modules. The AppConfig built here is kept in AppGlobals.analyticsConfig, which
 * screens such as RemoveAdsFragment read later with a non-null assertion.
 */
package com.cydetro.ml.skin.tools.injector.free

import android.app.Application
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import b0.f_2
import app.log.a_2
import com.veltelix.ads.AdmobOpenAppManager
import com.veltelix.ads.AdxOpenAppManager
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK
import app.ads.AppOpenAdsHolder
import app.config.AppGlobals
import config.AppConfig
import core.CoreModule
import feature.FeatureModule
import listeners.InitCompleteListener
import app.moreapps.MoreAppsModule
import com.google.android.gms.ads.RequestConfiguration
import n5.b_2
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import app.core.b02
import app.core.cd1
import app.core.ec_2
import app.core.kk
import app.core.l1_2
import app.core.m1_2
import app.core.n1
import app.core.o1_2
import app.core.r2_2
import app.core.y2_2
import analytics.session.k3_2
import analytics.session.AgentInfo
import analytics.session.w5_2
import analytics.session.w7_2
import java.util.ArrayList

open class MLSTApplication : Application() {

    companion object {
        /**
         * Null until onCreate runs; RemoveAdsFragment.billingManager dereferences it with !!, so
         * no code may reach that before the Application is created.
         */
        var instance: MLSTApplication? = null
    }

    override fun onCreate() {
        super.onCreate()
        instance = this

        // Analytics SDK setup
        var listProviders = ArrayList<Any>()
        val defaultLevel = a_2.c
        val apiKey = "YOUR_FLURRY_API_KEY"
        if (TextUtils.isEmpty(apiKey)) {
            throw IllegalArgumentException("API key not specified")
        }
        z6.e_2.a = applicationContext
        AgentInfo.getInstance().version = apiKey
        val agent = s3.a_2.i()
        // The flag read here is set to true only at the end of this branch, so if this block runs
        // a second time it just logs and skips all setup.
        if (s3.a_2.i.get()) {
            f_2.e(Log.VERBOSE, "FlurryAgentImpl", "Invalid call to Init. Flurry is already initialized")
        } else {
            f_2.e(Log.VERBOSE, "FlurryAgentImpl", "Initializing Flurry SDK")
            if (s3.a_2.i.get()) {
                f_2.e(Log.VERBOSE, "FlurryAgentImpl", "Invalid call to register. Flurry is already initialized")
            }
            k3_2.a()
            agent.runAsync(s3.a_2.b(agent, this, listProviders))
            // Lazily creates the shared w5_2 under its class lock so that concurrent callers get
            // one instance; each of its sixteen fields used below is then handed to j on the
            // matching holder of w7_2.a().
            val environment = synchronized(w5_2::class.java) {
                if (w5_2.q == null) {
                    w5_2.q = w5_2()
                }
                w5_2.q
            }
            val sdkState = w7_2.a()
            // When w7_2.a() returns null, none of the sixteen hand-offs happen and setup
            // continues.
            if (sdkState != null) {
                sdkState.a.j(environment.g)
                sdkState.b.j(environment.h)
                sdkState.c.j(environment.e)
                sdkState.d.j(environment.f)
                sdkState.e.j(environment.k)
                sdkState.f.j(environment.c)
                sdkState.g.j(environment.d)
                sdkState.h.j(environment.j)
                sdkState.i.j(environment.a)
                sdkState.j.j(environment.i)
                sdkState.k.j(environment.b)
                sdkState.l.j(environment.l)
                sdkState.n.j(environment.m)
                sdkState.o.j(environment.n)
                sdkState.p.j(environment.o)
                sdkState.q.j(environment.p)
            }
            val agentInfo = AgentInfo.getInstance()
            // If name is empty, it falls back to version, the API key stored earlier.
            if (TextUtils.isEmpty(agentInfo.name)) {
                agentInfo.name = agentInfo.version
            }
            // The safe call makes this a no-op when w7_2.a() is null.
            w7_2.a()?.f?.k = true
            f_2.c = true
            f_2.d = Log.VERBOSE
            // Four tasks are queued in this order, and the initialized flag is set only after all
            // of them are queued.
            agent.runAsync(s3.a_2.c(agent, 10000L, null))
            agent.runAsync(s3.a_2.f(agent, true, false))
            agent.runAsync(s3.a_2.d(agent, defaultLevel, this))
            agent.runAsync(s3.a_2.e(agent, false))
            s3.a_2.i.set(true)
        }

        // Stored globally before anything reads it, because RemoveAdsFragment.billingManager reads
        // AppGlobals.analyticsConfig with !!. Its testMode also drives StartApp test ads below.
        val config = AppConfig("YOUR_STARTAPP_APP_ID", "application_info.JSON", false)
        AppGlobals.analyticsConfig = config

        // Mobile ads initialization
        val initListener = InitCompleteListener.INSTANCE
        val adsSettings = o1_2.a()
        // All checks run under the lock adsSettings.b. If d is already true, the listener is only
        // queued. Otherwise, if e is true, c() is called. Otherwise d is set, the listener is
        // queued and the one-time setup runs.
        synchronized(adsSettings.b) {
            if (adsSettings.d) {
                o1_2.a().a.add(initListener)
            } else if (adsSettings.e) {
                adsSettings.c()
            } else {
                adsSettings.d = true
                o1_2.a().a.add(initListener)
                try {
                    // cd1.b is created on first use and reused afterwards.
                    if (cd1.b == null) {
                        cd1.b = cd1()
                    }
                    cd1.b.d(this, null)
                    adsSettings.d(this)
                    adsSettings.c.P2(n1(adsSettings))
                    adsSettings.c.C1(ec_2())
                    adsSettings.c.c()
                    adsSettings.c.O3(null, b_2<Any?>(null))
                    y2_2.a(this)
                    val flag: r2_2<Boolean> = y2_2.Y2
                    // Only when the flag lookup is false and b() does not end in "0" is g replaced
                    // and an l1_2 task holding the listener posted to kk.b.
                    if (!b02.j.f.a(flag) && !adsSettings.b().endsWith("0")) {
                        a1.e_2.r("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.")
                        adsSettings.g = m1_2(adsSettings, 0)
                        kk.b.post(l1_2(adsSettings, initListener, 0))
                    }
                } catch (e: RemoteException) {
                    // The exception is logged and not rethrown. d stays true, so any later pass
                    // through this block only queues its listener.
                    a1.e_2.v("MobileAdsSettingManager initialization failed", e)
                }
            }
        }

        val testDeviceIds = ArrayList<String>()
        val configuredIds: List<String>? = config.testDeviceIds
        testDeviceIds.clear()
        if (configuredIds != null) {
            testDeviceIds.addAll(configuredIds)
        }
        // An absent configured list yields an empty id list, never null.
        val requestConfiguration = RequestConfiguration(-1, -1, null, testDeviceIds)
        val settingManager = o1_2.a()
        synchronized(settingManager.b) {
            // Written under the same lock used by the setup block above.
            settingManager.f = requestConfiguration
        }

        // Each of the three holders gets the Application as its context.
        AdmobOpenAppManager.instance = AdmobOpenAppManager(this)
        AdxOpenAppManager.instance = AdxOpenAppManager(this)
        AppOpenAdsHolder.instance = AppOpenAdsHolder(this)
        // Consent and test-ads mode are set before StartAppSDK.init is called.
        StartAppSDK.setUserConsent(this, "pas", System.currentTimeMillis(), true)
        StartAppSDK.setTestAdsEnabled(config.testMode)
        StartAppSDK.init(this, config.startAppId, false)
        // Splash and automatic interstitials are turned off after init.
        StartAppAd.disableSplash()
        StartAppAd.disableAutoInterstitial()

        // Dependency injection startup
        startKoin {
            // Koin starts last, after every step above has run.
            androidContext(this@MLSTApplication)
            modules(CoreModule.module, FeatureModule.module, MoreAppsModule.module)
        }
    }

}
