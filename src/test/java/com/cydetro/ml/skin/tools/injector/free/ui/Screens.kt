package com.cydetro.ml.skin.tools.injector.free.ui

import analytics.session.s1_2
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.cydetro.ml.skin.tools.injector.free.MainActivity
import com.cydetro.ml.skin.tools.injector.free.R
import contenthost.ContentServer
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The screen tests' start (their application is MLSTApplication, which has started): the content
 * stand-in as content host and config address, then MainActivity.
 */
object Screens {
    lateinit var controller: ActivityController<MainActivity>

    fun start(): MainActivity {
        System.setProperty(s1_2.SETTING, ContentServer.start() + "config.json")
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return controller.get()
    }

    /** MainActivity once the splash has handed over to the version screen. */
    fun startAtVersionScreen(): MainActivity {
        val activity = start()
        check(await { nav(activity).currentDestination?.id == R.id.selectVersionFragment }) { "The splash did not hand over" }
        return activity
    }

    fun stop() {
        stopKoin()
        System.clearProperty(s1_2.SETTING)
        ContentServer.stop()
    }

    fun nav(activity: MainActivity): NavController = host(activity).navController

    fun current(activity: MainActivity): Fragment = host(activity).childFragmentManager.fragments.last()

    private fun host(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment

    /** Runs the main looper until the condition holds or [millis] pass. */
    fun await(millis: Long = 10000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }
}
