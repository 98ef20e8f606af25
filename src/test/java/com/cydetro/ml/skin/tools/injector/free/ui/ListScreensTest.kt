package com.cydetro.ml.skin.tools.injector.free.ui

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.data.BundleRepository
import com.cydetro.ml.skin.tools.injector.free.MainActivity
import com.cydetro.ml.skin.tools.injector.free.R
import com.cydetro.ml.skin.tools.injector.model.Package
import contenthost.ContentServer
import core.CoreModule
import feature.FeatureModule
import model.Lane
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The category, hero-lane, skin-list and search screens in MainActivity on the content stand-in. */
@RunWith(RobolectricTestRunner::class)
class ListScreensTest {
    private lateinit var activity: MainActivity
    private lateinit var nav: NavController

    @Before
    fun setUp() {
        ContentServer.start()
        if (GlobalContext.getOrNull() == null) startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(CoreModule.module, FeatureModule.module)
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        nav = NavHostFragment.findNavController(activity.supportFragmentManager.findFragmentById(R.id.container)!!)
    }

    @After
    fun tearDown() {
        stopKoin()
        ContentServer.stop()
    }

    /** Starts the app's graph at the destination; the download screen is a plain page here. */
    private fun open(destination: Int, args: Bundle? = null) {
        val graph = nav.navInflater.inflate(R.xml.nav_graph).apply { startDestination = destination }
        (graph.findNode(R.id.downloadFragment) as FragmentNavigator.Destination).className = Fragment::class.java.name
        nav.setGraph(graph, args)
        idle { at(destination) }
    }

    /** Runs the main looper until the condition holds, for at most three seconds. */
    private fun idle(done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + if (done()) 0 else 3000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    private fun at(destination: Int) = nav.currentDestination?.id == destination

    private fun rows(list: Int): List<View> {
        val rv = activity.findViewById<RecyclerView>(list)!!
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 4000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun names(list: Int) = rows(list).map { it.findViewById<TextView>(R.id.tvName)!!.text.toString() }

    private fun tap(list: Int, name: String, next: Int) {
        rows(list).first { it.findViewById<TextView>(R.id.tvName)!!.text == name }.performClick()
        idle { at(next) }
        assertEquals(activity.resources.getResourceEntryName(next), activity.resources.getResourceEntryName(nav.currentDestination!!.id))
    }

    private fun click(view: Int, next: Int) {
        activity.findViewById<View>(view)!!.performClick()
        idle { at(next) }
        assertEquals(next, nav.currentDestination!!.id)
    }

    private fun openedSkin() = nav.currentBackStackEntry!!.arguments!!.getParcelable<Package>("skin")!!.name

    @Test
    fun packCardBundlesListTheirSkinsAndASkinOpensDownload() {
        // What Home's pack card hands over.
        val bundles = GlobalContext.get().get<BundleRepository>(BundleRepository::class).loadAds().blockingFirst()
        open(R.id.categorySelectedFragment, Bundle().apply { putParcelableArray("bundles", bundles.toTypedArray()) })
        assertEquals(listOf("Starter Pack", "Collector Pack"), names(R.id.rvCategorySelected))
        tap(R.id.rvCategorySelected, "Collector Pack", R.id.skinListFragment)
        assertEquals(listOf("Collector Gold", "Collector Violet"), names(R.id.rvListSkin))
        tap(R.id.rvListSkin, "Collector Violet", R.id.downloadFragment)
        assertEquals("Collector Violet", openedSkin())
    }

    @Test
    fun laneListsOnlyItsHeroesAndAHeroItsSkins() {
        open(R.id.heroLaneSkinFragment)
        assertEquals(Lane.values().map { it.role }, names(R.id.rvHeroLane))
        tap(R.id.rvHeroLane, "Tank", R.id.categorySelectedFragment)
        assertEquals(listOf("Ironwall", "Stonehide"), names(R.id.rvCategorySelected))
        activity.onBackPressed()
        idle { at(R.id.heroLaneSkinFragment) }
        tap(R.id.rvHeroLane, "Mage", R.id.categorySelectedFragment)
        assertEquals(listOf("Sparkle"), names(R.id.rvCategorySelected))
        tap(R.id.rvCategorySelected, "Sparkle", R.id.skinListFragment)
        assertEquals(listOf("Sparkle Dawn"), names(R.id.rvListSkin))
        // Header icons and the search toolbar's up arrow.
        click(R.id.ivSearch, R.id.searchFragment)
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        idle { at(R.id.skinListFragment) }
        click(R.id.ivBack, R.id.categorySelectedFragment)
        click(R.id.ivBack, R.id.heroLaneSkinFragment)
    }

    @Test
    fun searchNarrowsAsLettersAreTypedAndCountsResults() {
        open(R.id.searchFragment)
        val query = activity.findViewById<SearchView>(R.id.searchViewSkin)!!
        val count = activity.findViewById<TextView>(R.id.tvResult)!!
        idle { count.text.isNotEmpty() }
        assertEquals("23 results", count.text.toString())
        assertEquals(23, names(R.id.rvSearchSkin).size)
        fun type(text: String, results: String) {
            query.setQuery(text, false)
            idle { count.text.toString() == results }
            assertEquals(results, count.text.toString())
        }
        type("s", "14 results")
        type("st", "5 results")
        assertEquals(listOf("Spawn Frost", "Starter Red", "Starter Blue", "Ironwall Steel", "Stonehide Moss"), names(R.id.rvSearchSkin))
        type("STO", "1 results")
        type("zzz", "0 results")
        assertEquals(emptyList<String>(), names(R.id.rvSearchSkin))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.imageView13)!!.visibility)
        type("", "23 results")
        tap(R.id.rvSearchSkin, "Jade Mage", R.id.downloadFragment)
        assertEquals("Jade Mage", openedSkin())
    }
}
