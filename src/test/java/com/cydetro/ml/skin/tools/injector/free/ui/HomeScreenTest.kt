package com.cydetro.ml.skin.tools.injector.free.ui

import android.content.Context
import android.content.Intent
import app.ads.AdsFacade
import app.ui.FeedbackDialog
import com.cydetro.ml.skin.tools.injector.free.MainActivity
import com.cydetro.ml.skin.tools.injector.free.R
import com.cydetro.ml.skin.tools.injector.model.Bundles
import com.cydetro.ml.skin.tools.injector.free.ui.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private lateinit var activity: MainActivity
    private lateinit var home: HomeFragment

    @Before
    fun setUp() {
        activity = Screens.startAtVersionScreen()
        activity.findViewById<android.view.View>(R.id.cardViewGlobal)!!.performClick()
        assertTrue(Screens.await { Screens.nav(activity).currentDestination?.id == R.id.homeFragment })
        assertTrue(Screens.await { Screens.current(activity) is HomeFragment })
        home = Screens.current(activity) as HomeFragment
    }

    @After
    fun tearDown() = Screens.stop()

    @Test
    fun hotSkinsListedFromContentHost() {
        assertTrue(Screens.await { home.hotSkinAdapter.itemCount > 0 })
        assertEquals(listOf("Crimson Knight", "Azure Archer", "Jade Mage"), home.hotSkinAdapter.items.map { it.name })
    }

    @Test
    fun eachCardOpensItsScreen() {
        val nav = Screens.nav(activity)
        // Each card, the screen it opens and, for a category list, the first bundle it shows.
        listOf(
            Triple(R.id.cardViewPackSkin, R.id.categorySelectedFragment, "Starter Pack"),
            Triple(R.id.cardViewCustomSkin, R.id.categorySelectedFragment, "Custom Armor"),
            Triple(R.id.cardViewHeroSkin, R.id.heroLaneSkinFragment, null),
            Triple(R.id.cardViewEffect, R.id.categorySelectedFragment, "Recall Effects"),
            Triple(R.id.cardViewFixLag, R.id.categorySelectedFragment, "Fix Lag Light"),
            Triple(R.id.cardViewReset, R.id.categorySelectedFragment, "Reset Heroes"),
            Triple(R.id.ivSearch, R.id.searchFragment, null), Triple(R.id.ivRemoveAds, R.id.removeAdsFragment, null)
        ).forEach { (view, screen, firstBundle) ->
            val name = activity.resources.getResourceEntryName(view)
            activity.findViewById<android.view.View>(view)!!.performClick()
            assertTrue(name, Screens.await { nav.currentDestination?.id == screen })
            firstBundle?.let {
                val bundles = nav.currentBackStackEntry!!.arguments!!.getParcelableArray("bundles")!!
                assertEquals(name, it, (bundles[0] as Bundles).categoryName)
            }
            nav.popBackStack(R.id.homeFragment, false)
            assertTrue(Screens.await { Screens.current(activity) is HomeFragment })
        }
    }

    @Test
    fun cardShowsInterstitialBeforeItsList() {
        // The list has loaded, and the gap after the Global card's interstitial has passed.
        assertTrue(Screens.await { home.hotSkinAdapter.itemCount > 0 })
        AdsFacade.instance!!.interstitialAds.lastShownTime -= 31_000
        ShadowLog.clear()
        activity.findViewById<android.view.View>(R.id.cardViewPackSkin)!!.performClick()
        assertEquals(1, ShadowLog.getLogsForTag("AdStandIn").count { it.msg.startsWith("interstitial shown") })
        assertTrue(Screens.await { Screens.nav(activity).currentDestination?.id == R.id.categorySelectedFragment })
    }

    @Test
    fun feedbackSendsEmailWithTypedText() {
        home.binding.ivFeedback.performClick()
        var sheet: FeedbackDialog? = null
        assertTrue(Screens.await {
            sheet = activity.supportFragmentManager.findFragmentByTag("BottomSheetDialogFeedback") as FeedbackDialog?
            sheet?.binding != null
        })
        sheet!!.binding!!.editText.setText("Skins do not load")
        sheet!!.binding!!.relativeLayout2.performClick()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, intent.action)
        assertEquals("mailto:", intent.selector!!.dataString)
        assertArrayEquals(arrayOf("support@mail.example"), intent.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Skins do not load", intent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun removeAdsWhenPremiumSaysSo() {
        activity.getSharedPreferences("AppBillingHelper", Context.MODE_PRIVATE).edit()
            .putBoolean("PREF_IS_PREMIUM_ACCOUNT", true).commit()
        home.binding.ivRemoveAds.performClick()
        assertEquals(activity.getString(R.string.notification_premium_purchased), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.homeFragment, Screens.nav(activity).currentDestination?.id)
    }
}
