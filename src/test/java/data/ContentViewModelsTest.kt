/*
 * Robolectric tests that the view models and repositories taken from Koin's global container fill
 * their lists from the local content server, and stay empty when it is down. A further test checks
 * that the category LiveData does not replay an old value to a later observer. ContentServer
 * starts before each test and stops after it.
 */
package data

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.category.CategoryViewModel
import app.lane.HeroViewModel
import app.moreapps.MoreAppsViewModel
import app.ui.PackageListViewModel
import com.cydetro.ml.skin.tools.injector.free.ui.Screens
import contenthost.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import search.SearchViewModel

@RunWith(RobolectricTestRunner::class)
class ContentViewModelsTest {

    @Before
    fun setUp() {
        ContentServer.start()
    }

    @After
    fun tearDown() {
        ContentServer.stop()
    }

    /**
     * The reified T lets callers write get<HeroViewModel>() with no class argument.
     */
    private inline fun <reified T : Any> get(): T = GlobalContext.get().get(T::class)

    @Test
    fun viewModelsReceiveTheServedLists() {
        val home = get<PackageListViewModel>()
        val search = get<SearchViewModel>()
        val moreApps = get<MoreAppsViewModel>()
        // Waits until all three lists have arrived, because the assertions below read them with
        // !!.
        Screens.await { home.packages.value != null && search.packages.value != null && moreApps.apps.value != null }

        assertEquals(listOf("Crimson Knight", "Azure Archer", "Jade Mage"), home.packages.value!!.map { it.name })
        assertEquals(ContentHost.baseUrl + "images/red.png", home.packages.value!![0].thumbnail())
        assertEquals(23, search.packages.value!!.size)
        assertEquals(listOf("Sketch Pad", "Tiny Notes"), moreApps.apps.value!!.map { it.title })
        assertEquals(ContentHost.baseUrl + "images/orange.png", moreApps.apps.value!![0].iconUrl)

        val cards = get<CategoryViewModel>().repository
        // blockingFirst waits for the first list each repository stream emits, and fails the test
        // if the stream errors or completes empty.
        assertEquals(listOf("Starter Pack", "Collector Pack"), cards.loadPacks().blockingFirst().map { it.categoryName })
        assertEquals(listOf("Custom Armor", "Custom Weapons"), cards.loadCustom().blockingFirst().map { it.categoryName })
        assertEquals(listOf("Recall Effects", "Spawn Effects"), cards.loadEffects().blockingFirst().map { it.categoryName })
        assertEquals(listOf("Fix Lag Light", "Fix Lag Full"), cards.loadFixLag().blockingFirst().map { it.categoryName })
        assertEquals(listOf("Reset Heroes", "Reset Effects"), cards.loadOriginal().blockingFirst().map { it.categoryName })
        val roles = get<HeroViewModel>().repository.getHeroes().blockingFirst().map { it.role }
        assertEquals(listOf("Tank", "Tank", "Fighter", "Assassin", "Mage", "Marksman", "Support"), roles)
    }

    @Test
    fun serverDownLeavesTheListsEmpty() {
        // The server is stopped before any view model is created, so every first load meets no
        // server.
        ContentServer.stop()
        val home = get<PackageListViewModel>()
        val search = get<SearchViewModel>()
        val moreApps = get<MoreAppsViewModel>()
        // These two are created only so that their loads also run against the stopped server.
        get<CategoryViewModel>()
        get<HeroViewModel>()
        // The condition never holds, so await runs for the full 2000 it is given, which lets the
        // loads fail before the null checks.
        Screens.await(2000) { false }

        assertNull(home.packages.value)
        assertNull(search.packages.value)
        assertNull(moreApps.apps.value)
    }

    /** Home navigates on each new list: a view observing again must not get the old one. */
    @Test
    fun categoriesReachAnObserverOnce() {
        val owner = object : LifecycleOwner {
            // In RESUMED the owner counts as active, so LiveData delivers to its observers without
            // waiting for a lifecycle change.
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle() = registry
        }
        val categories = get<CategoryViewModel>().categories
        val seen = mutableListOf<Int>()
        categories.observe(owner) { seen.add(it.size) }
        categories.value = listOf()
        // This second observer joins after the value was set. With one-shot delivery it must not
        // run, so seen stays [0] rather than [0, -1].
        categories.observe(owner) { seen.add(-1) }
        // Runs pending main-looper work, so any delivery still queued shows up before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(0), seen)
    }
}
