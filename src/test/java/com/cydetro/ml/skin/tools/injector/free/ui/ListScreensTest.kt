package com.cydetro.ml.skin.tools.injector.free.ui

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.cydetro.ml.skin.tools.injector.free.MainActivity
import com.cydetro.ml.skin.tools.injector.free.R
import com.cydetro.ml.skin.tools.injector.model.Package
import contenthost.ContentServer
import model.Lane
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The category, hero-lane, skin-list and search screens in MainActivity on the content stand-in. */
@RunWith(RobolectricTestRunner::class)
class ListScreensTest {
    private lateinit var activity: MainActivity
    private lateinit var nav: NavController

    @Before
    fun setUp() {
        ContentServer.start()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        nav = NavHostFragment.findNavController(activity.supportFragmentManager.findFragmentById(R.id.container)!!)
    }

    @After
    fun tearDown() {
        ContentServer.stop()
    }

    /** Starts the app's graph at the destination; the download screen is a plain page here. */
    private fun open(destination: Int) {
        val graph = nav.navInflater.inflate(R.xml.nav_graph).apply { startDestination = destination }
        (graph.findNode(R.id.downloadFragment) as FragmentNavigator.Destination).className = Fragment::class.java.name
        nav.graph = graph
        Screens.await { at(destination) }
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
        Screens.await { at(next) }
        assertEquals(activity.resources.getResourceEntryName(next), activity.resources.getResourceEntryName(nav.currentDestination!!.id))
    }

    private fun click(view: Int, next: Int) {
        activity.findViewById<View>(view)!!.performClick()
        Screens.await { at(next) }
        assertEquals(next, nav.currentDestination!!.id)
    }

    private fun openedSkin() = nav.currentBackStackEntry!!.arguments!!.getParcelable<Package>("skin")!!.name

    @Test
    fun packCardBundlesListTheirSkinsAndASkinOpensDownload() {
        open(R.id.homeFragment)
        click(R.id.cardViewPackSkin, R.id.categorySelectedFragment)
        assertEquals(listOf("Starter Pack", "Collector Pack"), names(R.id.rvCategorySelected))
        tap(R.id.rvCategorySelected, "Collector Pack", R.id.skinListFragment)
        assertEquals(listOf("Collector Gold", "Collector Violet"), names(R.id.rvListSkin))
        // The served picture, cropped to the thumbnail's size (the error image keeps its own).
        val thumbnail = rows(R.id.rvListSkin)[0].findViewById<ImageView>(R.id.ivThumbnail)!!
        assertTrue(Screens.await { (thumbnail.drawable as? BitmapDrawable)?.bitmap?.width == thumbnail.width })
        tap(R.id.rvListSkin, "Collector Violet", R.id.downloadFragment)
        assertEquals("Collector Violet", openedSkin())
    }

    @Test
    fun laneListsOnlyItsHeroesAndAHeroItsSkins() {
        open(R.id.homeFragment)
        click(R.id.cardViewHeroSkin, R.id.heroLaneSkinFragment)
        assertEquals(Lane.values().map { it.role }, names(R.id.rvHeroLane))
        tap(R.id.rvHeroLane, "Tank", R.id.categorySelectedFragment)
        assertEquals(listOf("Ironwall", "Stonehide"), names(R.id.rvCategorySelected))
        activity.onBackPressed()
        Screens.await { at(R.id.heroLaneSkinFragment) }
        tap(R.id.rvHeroLane, "Mage", R.id.categorySelectedFragment)
        assertEquals(listOf("Sparkle"), names(R.id.rvCategorySelected))
        tap(R.id.rvCategorySelected, "Sparkle", R.id.skinListFragment)
        assertEquals(listOf("Sparkle Dawn"), names(R.id.rvListSkin))
        // Header icons and the search toolbar's up arrow.
        click(R.id.ivSearch, R.id.searchFragment)
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        Screens.await { at(R.id.skinListFragment) }
        click(R.id.ivBack, R.id.categorySelectedFragment)
        click(R.id.ivBack, R.id.heroLaneSkinFragment)
    }

    @Test
    fun searchNarrowsAsLettersAreTypedAndCountsResults() {
        open(R.id.homeFragment)
        click(R.id.ivSearch, R.id.searchFragment)
        val query = activity.findViewById<SearchView>(R.id.searchViewSkin)!!
        val count = activity.findViewById<TextView>(R.id.tvResult)!!
        Screens.await { count.text.isNotEmpty() }
        assertEquals("23 results", count.text.toString())
        assertEquals(23, names(R.id.rvSearchSkin).size)
        fun type(text: String, results: String) {
            query.setQuery(text, false)
            Screens.await { count.text.toString() == results }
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
