package com.cydetro.ml.skin.tools.injector.free.ui

import com.cydetro.ml.skin.tools.injector.free.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (README): starts the app under Robolectric with the content stand-in,
 * launches MainActivity, lets the splash hand over and prints the screen it reached. Not part of
 * the test run (its name matches no test pattern); run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val activity = Screens.start()
        Screens.await { Screens.nav(activity).currentDestination?.id != R.id.splashFragment }
        println("Screen reached: " + Screens.current(activity).javaClass.simpleName)
        Screens.stop()
    }
}
