/*
 * Starts MainActivity under Robolectric and checks that its layout has the container view. Koin is
 * stopped after the test so the next application start can start it again.
 */
package com.cydetro.ml.skin.tools.injector.free

import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.koin.core.context.stopKoin
import org.junit.After

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun startsAndShowsMainLayout() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNotNull(activity.findViewById(R.id.container))
    }
}
