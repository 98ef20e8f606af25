package com.cydetro.ml.skin.tools.injector.free.ui

import android.content.Context
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import analytics.AdsSettings
import app.billing.BillingHelper
import com.cydetro.ml.skin.tools.injector.free.MainActivity
import com.cydetro.ml.skin.tools.injector.free.R
import f2.BillingClient
import g2.h_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoveAdsPurchaseTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var nav: NavController
    private lateinit var activity: MainActivity

    @Before
    fun freshStore() {
        BillingHelper.instance = null
        AdsSettings.instance = null
        h_2.clearOwned()
    }

    /** Opens the remove-ads screen over a plain start screen (id 1) and lets billing answer. */
    private fun open(): RemoveAdsFragment {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        nav = host.navController
        val fragments = nav.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        nav.graph = NavGraph(nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            addDestination(fragments.createDestination().apply { id = 1; className = Fragment::class.java.name })
            addDestination(fragments.createDestination().apply { id = 2; className = RemoveAdsFragment::class.java.name })
            startDestination = 1
        }
        nav.navigate(2)
        idle()
        return host.childFragmentManager.primaryNavigationFragment as RemoveAdsFragment
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun premium() = app.getSharedPreferences("AppBillingHelper", Context.MODE_PRIVATE)
        .getBoolean("PREF_IS_PREMIUM_ACCOUNT", false)

    private fun adsOn() = AdsSettings.getInstance(app).isAdsEnabled()

    @Test
    fun showsPriceAndContinueEndsUnpaid() {
        val screen = open()
        assertEquals(BillingClient.PRICE_TEXT, screen.binding.textPrice.text.toString())
        screen.binding.buttonContinue.performClick()
        idle()
        assertEquals(BillingClient.PRICE_TEXT, screen.binding.textPrice.text.toString())
        assertFalse(premium())
        assertTrue(adsOn())
    }

    @Test
    fun paidPurchaseMarksPremiumAndSwitchesAdsOff() {
        val screen = open()
        h_2.markOwned("ml_skin_tools_remove_ad")
        screen.binding.buttonContinue.performClick()
        idle()
        assertEquals(app.getString(R.string.remove_ads_owned), screen.binding.textPrice.text.toString())
        assertTrue(premium())
        assertFalse(adsOn())
    }

    @Test
    fun ownedProductIsFoundWhenTheScreenOpens() {
        h_2.markOwned("ml_skin_tools_remove_ad")
        val screen = open()
        assertEquals(app.getString(R.string.remove_ads_owned), screen.binding.textPrice.text.toString())
        assertFalse(screen.binding.buttonContinue.isEnabled)
        assertTrue(premium())
        assertFalse(adsOn())
    }

    @Test
    fun closeAndBackLeaveTheScreen() {
        open().binding.buttonClose.performClick()
        idle()
        assertEquals(1, nav.currentDestination!!.id)
        nav.navigate(2)
        idle()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(1, nav.currentDestination!!.id)
    }
}
