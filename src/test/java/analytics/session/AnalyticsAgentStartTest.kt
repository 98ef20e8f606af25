/*
 * Checks that the analytics agent started by the application records a cold-start event and a
 * screen-time pair for MainActivity. It also checks that an identifiers frame travels the module
 * chain to the collector, and that an identifiers event without a map does not throw.
 */
package analytics.session

import com.cydetro.ml.skin.tools.injector.free.MainActivity
import com.cydetro.ml.skin.tools.injector.free.ui.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsAgentStartTest {
    @Test
    fun startRecordsColdStartScreenTimeAndIdentifierFrames() {
        // MLSTApplication.onCreate has started the agent.
        val agent = s3.a_2.i()
        assertEquals("YOUR_FLURRY_API_KEY", AgentInfo.getInstance().getName())

        // setup and then stop take the activity through start and stop, which opens and then ends
        // its screen-time event.
        Robolectric.buildActivity(MainActivity::class.java).setup().stop()

        val events = agent.events.map { "${it.kind} ${it.id}" }
        assertTrue(events.toString(), events.containsAll(
            listOf("event Flurry.ColdStartTime", "timed Flurry.ScreenTime", "end Flurry.ScreenTime")))
        assertNotNull(agent.events.first { it.id == "Flurry.ColdStartTime" }.params["fl.cold.start.time"])
        // The last end event is the screen-time end; its params carry the screen name and the
        // duration.
        val screenTime = agent.events.last { it.kind == "end" }.params
        assertEquals("MainActivity", screenTime["fl.current.screen"])
        assertNotNull(screenTime["fl.duration"])
        // The identifiers provider's frame travels the module chain to the collector.
        val frames = Environment2.getInstance().moduleChain.core.frames
        // Another thread adds the frame, so the list is read under its own lock, and the condition
        // is waited on through Screens.await with 5000.
        assertTrue(frames.toString(), Screens.await(5000) { synchronized(frames) { frames.any { it is IdentifiersFrame } } })
        // An identifiers event without a map does not fail.
        IdentifiersListener().onEvent(ConsentData(null, false))
    }
}
