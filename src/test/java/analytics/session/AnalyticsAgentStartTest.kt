package analytics.session

import com.cydetro.ml.skin.tools.injector.free.MLSTApplication
import com.cydetro.ml.skin.tools.injector.free.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MLSTApplication::class)
class AnalyticsAgentStartTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun startRecordsColdStartScreenTimeAndIdentifierFrames() {
        // The start once more from a fresh process's state: an earlier test's start (this JVM
        // keeps statics) bound the trackers to its own application.
        stopKoin()
        AgentCore.instance = null
        ActivityLifecycleTracker.instance = null
        ColdStartTracker.instance = null
        ActivitySessionTracker.instance = null
        AgentCore.initialized.set(false)
        RuntimeEnvironment.getApplication().onCreate()

        Robolectric.buildActivity(MainActivity::class.java).setup().stop()

        val agent = AgentCore.getInstance()
        assertTrue(AgentCore.initialized.get())
        assertEquals("YOUR_FLURRY_API_KEY", AgentInfo.getInstance().getName())
        val events = agent.events.map { "${it.kind} ${it.id}" }
        assertTrue(events.toString(), events.containsAll(
            listOf("event Flurry.ColdStartTime", "timed Flurry.ScreenTime", "end Flurry.ScreenTime")))
        assertNotNull(agent.events.first { it.id == "Flurry.ColdStartTime" }.params["fl.cold.start.time"])
        val screenTime = agent.events.last { it.kind == "end" }.params
        assertEquals("MainActivity", screenTime["fl.current.screen"])
        assertNotNull(screenTime["fl.duration"])
        // The identifiers provider's frame travels the module chain to the collector.
        val frames = Environment2.getInstance().moduleChain.core.frames
        val deadline = System.currentTimeMillis() + 5000
        while (synchronized(frames) { frames.none { it is IdentifiersFrame } } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        assertTrue(frames.toString(), synchronized(frames) { frames.any { it is IdentifiersFrame } })
    }
}
