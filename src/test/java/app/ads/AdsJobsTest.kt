/*
 * Exercises the ad layer through AdsFacade, ResponseHelper and NativeAdsAdapter with the config
 * below. It covers native slots with failover, an interstitial before an action and the gap after
 * it, the app-open ad on return to the foreground, and all ads off for a premium account. Each
 * test calls startAds, then counts shown ads from log lines under the AdStandIn tag. setUp clears
 * the log, so each count covers one test only.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import ads.NativeAdBinder
import app.core.te
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import analytics.AdsSettings
import com.cydetro.ml.skin.tools.injector.free.R
import com.veltelix.ads.NativeAdView
import messenger.ResponseHelper
import nativeads.NativeAdsAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdsJobsTest {
    /**
     * native_home lists an admob unit with an empty id before a usable ADMOB unit, native_none has
     * only the empty one, native_custom names the custom network, and timing.seconds gives the 30
     * s gap between interstitials.
     */
    private val config = """{"adUnits":{
        "native_home":[{"network":"admob","unitId":""},{"network":"ADMOB","unitId":"ca-app-pub-1/native"}],
        "native_none":[{"network":"admob","unitId":""}],
        "native_custom":[{"network":"custom"}],
        "full_main":[{"network":"admob","unitId":"ca-app-pub-1/full"}],
        "open_app":[{"network":"admob","unitId":"ca-app-pub-1/open"}]},
        "timing":{"seconds":30}}"""
    private lateinit var activity: Activity

    @Before
    fun setUp() = ShadowLog.clear()

    /**
     * The config is set after the activity exists; tests that call premium() do so before this.
     */
    private fun startAds() {
        // The app's start (MLSTApplication) has set up the ad SDKs and the app-open managers;
        // then an activity and the config the splash would load.
        val app = RuntimeEnvironment.getApplication()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AdsSettings.getInstance(app).setAdsConfig(config)
    }

    /**
     * Counts messages under the AdStandIn tag that begin with what; that is how these tests see an
     * ad being shown.
     */
    private fun shown(what: String) = ShadowLog.getLogsForTag("AdStandIn").count { it.msg.startsWith(what) }

    /**
     * commit writes synchronously, so the premium flag is stored before startAds runs.
     */
    private fun premium() = RuntimeEnvironment.getApplication()
        .getSharedPreferences("AppBillingHelper", Context.MODE_PRIVATE).edit().putBoolean("PREF_IS_PREMIUM_ACCOUNT", true).commit()

    /**
     * Stop then start on the process lifecycle plays a return from the background; idling the main
     * looper for one second runs the show calls posted on it.
     */
    private fun foreground() {
        val registry = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    @Test
    fun nativeSlotIsFilledAfterAnEmptyUnitFailsOver() {
        startAds()
        val slot = NativeAdView(activity, null)
        AdsFacade.getInstance(activity).showNative(activity, "native_home", slot)
        // The empty first unit of native_home fails, and the second entry, whose network is
        // spelled in capitals, fills the slot.
        assertEquals(View.VISIBLE, slot.visibility)
        assertEquals("Stand-in ad", slot.primaryView.text.toString())
        // A rated ad shows its stars.
        NativeAdBinder("unit").apply { nativeAd = object : te("Rated", "Body", "Open", "Ads", null) { override fun getStarRating() = 4.0 } }
            .populate(slot)
        // A star rating of 4.0 from the ad shows as 4 stars on the slot's rating bar.
        assertEquals(4f, slot.ratingBar.rating)

        val empty = NativeAdView(activity, null)
        AdsFacade.getInstance(activity).loadNative(activity, "native_none", empty)
        // native_none has nothing to fall back to, so the slot is hidden.
        assertEquals(View.GONE, empty.visibility)

        // The custom network's ads come from the Start.io adapter and its layout.
        val custom = NativeAdView(activity, null)
        AdsFacade.getInstance(activity).showNative(activity, "native_custom", custom)
        assertEquals("Stand-in ad", custom.findViewById<TextView>(R.id.native_title)!!.text.toString())
    }

    @Test
    fun interstitialShowsBeforeTheActionAndKeepsItsGap() {
        startAds()
        var adsBeforeAction = -1
        // The action records how many interstitials have been shown at the moment it runs.
        ResponseHelper.showFullMainAd(activity) { adsBeforeAction = shown("interstitial shown") }
        // The action waits for the ad's dismissal, which the ad reports from the main loop.
        assertEquals(-1, adsBeforeAction)
        // The dismissal is posted to the main loop, so only idling it lets the action run, with
        // one ad already shown.
        ShadowLooper.idleMainLooper()
        assertEquals(1, adsBeforeAction)

        // Within the 30 s gap the next action runs with no ad.
        ResponseHelper.showFullMainAd(activity) { adsBeforeAction = shown("interstitial shown") }
        // The second call comes well inside the 30 s gap, so no second interstitial is shown and
        // the count stays 1.
        assertEquals(1, adsBeforeAction)
    }

    @Test
    fun appOpenAdShowsOnReturnToForeground() {
        // An earlier screen ends after the current one has come to the front.
        val earlier = Robolectric.buildActivity(Activity::class.java).setup()
        startAds()
        // The earlier activity ends only after the current one is set up, yet one app-open show
        // with the open_app unit is still expected.
        earlier.pause().stop().destroy()
        foreground()
        assertEquals(1, shown("app open shown ca-app-pub-1/open"))
    }

    @Test
    fun withAdsOffNothingShowsAndActionsRun() {
        // premium is stored before startAds, so ads are off from the start.
        premium()
        startAds()
        var ran = false
        ResponseHelper.showFullMainAd(activity) { ran = true }
        assertTrue(ran)
        val slot = NativeAdView(activity, null)
        AdsFacade.getInstance(activity).showNative(activity, "native_home", slot)
        assertEquals(View.GONE, slot.visibility)
        foreground()
        // No ad line at all was logged, the app-open ad on foreground included.
        assertEquals(0, ShadowLog.getLogsForTag("AdStandIn").size)

        // A list wrapper shows just its items.
        val items = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 5
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(FrameLayout(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        // visibleCount is set to 2 on the builder's config, which both adapters below share.
        val builder = NativeAdsAdapter.Builder.create(activity, items, R.layout.item_category_ads_view, "native_home")
        builder.config.visibleCount = 2
        // With ads off the wrapper reports just the 5 wrapped items.
        assertEquals(5, NativeAdsAdapter(builder.config, null).itemCount)
        AdsSettings.getInstance(activity).setAdsEnabled(true)
        activity.getSharedPreferences("AppBillingHelper", Context.MODE_PRIVATE).edit().clear().commit()
        // The ads setting is turned on and the premium flag removed, and the count is now 7: two
        // rows more than the 5 items, with visibleCount at 2.
        assertEquals(7, NativeAdsAdapter(builder.config, null).itemCount)
    }
}
