package com.cydetro.ml.skin.tools.injector.free.ui

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.cydetro.ml.skin.tools.injector.free.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Hosts the app's navigation graph with a blank Home (the home screen's own job is tested
 * elsewhere) and opens [destination] from it, as the app does; through the blank screen [via]
 * when given.
 */
class ScreenHost(destination: Int, args: Bundle?, via: Int? = null) {
    val activity: FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    val nav: NavController

    init {
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host).commitNow()
        nav = host.navController
        nav.graph = nav.navInflater.inflate(R.xml.nav_graph).apply {
            for (blank in listOfNotNull(R.id.homeFragment, via)) {
                (findNode(blank) as FragmentNavigator.Destination).className = Fragment::class.java.name
            }
            startDestination = R.id.homeFragment
        }
        via?.let { nav.navigate(it) }
        nav.navigate(destination, args)
        idle()
    }

    val screen: Fragment get() = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
