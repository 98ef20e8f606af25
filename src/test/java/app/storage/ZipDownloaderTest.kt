/*
 * Runs ZipDownloader against a local HttpServer. One path serves a small zip, one breaks off in
 * the middle of the body, and any other path gets the server's 404. The tests check the
 * Authorization header, the progress and completion callbacks, the files unpacked into the
 * Android/data folder of game version 0, and that the downloaded zip is deleted. It also checks
 * that nothing is unpacked when the download fails.
 */
package app.storage

import android.os.Environment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.config.GameVersion
import app.config.GamePackages
import com.sun.net.httpserver.HttpServer
import data.ContentHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class ZipDownloaderTest {
    /**
     * Port 0 lets the system pick a free port; run() reads it back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * One entry per request to /skin.zip, null when the request has no Authorization header.
     */
    private val headers = mutableListOf<String?>()
    private lateinit var downloader: ZipDownloader
    private lateinit var gameDir: File

    @Before
    fun setUp() {
        // The zip holds a folder entry and then a 5000-byte file inside it.
        val zip = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use { out ->
                out.putNextEntry(ZipEntry("Art/")); out.closeEntry()
                out.putNextEntry(ZipEntry("Art/a.txt")); out.write(ByteArray(5000) { 'a'.code.toByte() }); out.closeEntry()
            }
        }.toByteArray()
        server.createContext("/skin.zip") { ex ->
            headers += ex.requestHeaders.getFirst("Authorization")
            ex.sendResponseHeaders(200, zip.size.toLong()); ex.responseBody.use { it.write(zip) }
        }
        // The connection breaks before the last chunk of the body.
        server.createContext("/cut.zip") { ex ->
            ex.sendResponseHeaders(200, 0); ex.responseBody.write(zip, 0, zip.size - 30); ex.responseBody.flush()
            // A response length of 0 makes the body chunked; throwing after the flush leaves it 30
            // bytes short and without its last chunk, so the client sees a broken download.
            throw java.io.IOException("connection lost")
        }
        server.start()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The documents provider and storage volume must be registered before the downloader
        // unpacks into the game folder.
        StorageStandIns.register(activity)
        val fragment = Fragment()
        // commitNow attaches the fragment at once, so the downloader can reach its activity.
        activity.supportFragmentManager.beginTransaction().add(fragment, "f").commitNow()
        downloader = ZipDownloader(fragment)
        // Version 0 is selected, and its package folder is created as the unpack target.
        GameVersion.selected = 0
        gameDir = File(Environment.getExternalStorageDirectory(), "Android/data/" + GamePackages.forVersion(0)).apply { mkdirs() }
    }

    @After
    fun tearDown() {
        server.stop(0)
        // The token is reset so the next test does not send the one set here.
        ContentHost.token = ""
    }

    private fun run(path: String): Pair<List<Int>, Int> {
        val progress = mutableListOf<Int>()
        var completions = 0
        // Only the percent is kept; the callback's second argument is ignored.
        downloader.onProgress = { percent, _ -> progress += percent }
        downloader.onComplete = { completions++ }
        downloader.downloadAndUnzip("http://127.0.0.1:${server.address.port}$path")
        return progress to completions
    }

    @Test
    fun downloadsWithTheTokenUnpacksAndDeletesTheZip() {
        ContentHost.token = "t0k"
        val (progress, completions) = run("/skin.zip")
        // A single request carried the header, made of "token " and then the token.
        assertEquals(listOf("token t0k"), headers)
        assertEquals(100, progress.last())
        assertEquals(1, completions)
        assertEquals(5000L, File(gameDir, "Art/a.txt").length())
        // The zip is saved as download_item.zip in the app's external download folder and must be
        // gone after unpacking.
        assertFalse(File(downloader.fragment.requireActivity().getExternalFilesDir("download"), "download_item.zip").exists())
    }

    @Test
    fun aFailedDownloadUnpacksNothingAndStillReportsCompletion() {
        // /missing.zip has no handler, so the server answers 404: no progress is reported, but
        // completion still fires once.
        val (progress, completions) = run("/missing.zip")
        assertTrue(progress.isEmpty())
        assertEquals(1, completions)
        assertTrue(gameDir.list()!!.isEmpty())
        // A download that breaks off is not unpacked either.
        assertEquals(1, run("/cut.zip").second)
        assertTrue(gameDir.list()!!.isEmpty())
    }
}
