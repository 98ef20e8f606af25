/*
 * Checks ZipExtractor's two ways of unpacking into the Android/data folder of game version 1:
 * through the documents provider and by plain file paths. Both must keep out any entry whose name
 * uses .. to leave that folder.
 */
package app.storage

import android.os.Environment
import app.config.GameVersion
import app.config.GamePackages
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class ZipExtractorTest {
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var gameDir: File

    @Before
    fun setUp() {
        StorageStandIns.register(app)
        // Version 1 is used here, while ZipDownloaderTest uses 0, so both version lookups are
        // covered.
        GameVersion.selected = 1
        gameDir = File(Environment.getExternalStorageDirectory(), "Android/data/" + GamePackages.forVersion(1)).apply { mkdirs() }
    }

    /**
     * Each call rewrites t.zip in the cache folder; a null text gives an entry with no data, used
     * for folder names that end in a slash.
     */
    private fun zip(vararg entries: Pair<String, String?>) = File(app.cacheDir, "t.zip").apply {
        ZipOutputStream(outputStream()).use { out ->
            for ((name, text) in entries) {
                out.putNextEntry(ZipEntry(name))
                text?.let { out.write(it.toByteArray()) }
                out.closeEntry()
            }
        }
    }

    @Test
    fun unpacksThroughTheDocumentsProviderIntoTheGameFolder() {
        val names = mutableListOf<String>()
        val extractor = ZipExtractor(app, GameVersion.instance).apply { onEntryName = { names += it } }
        extractor.unzipToDocuments(zip("Art/" to null, "Art/Skin/" to null, "Art/Skin/a.txt" to "new", "top.bin" to "x",
            "../evil.txt" to "no"))
        assertEquals("new", File(gameDir, "Art/Skin/a.txt").readText())
        assertEquals("x", File(gameDir, "top.bin").readText())
        // ../evil.txt would land in the game folder's parent, and it must not exist there.
        assertFalse(File(gameDir.parentFile, "evil.txt").exists())
        // onEntryName is called once for each kept entry, in zip order and folders included; the
        // entry that leaves the folder is not reported.
        assertEquals(listOf("Art/", "Art/Skin/", "Art/Skin/a.txt", "top.bin"), names)
        // A second install reuses the existing files and folders.
        extractor.unzipToDocuments(zip("Art/" to null, "Art/Skin/" to null, "Art/Skin/a.txt" to "v2"))
        assertEquals("v2", File(gameDir, "Art/Skin/a.txt").readText())
        // The file's content was replaced, and no second file was made beside it.
        assertEquals(listOf("a.txt"), File(gameDir, "Art/Skin").list()!!.toList())
    }

    @Test
    fun unpacksByPathsBelowAndroid10AndSkipsEntriesLeavingTheFolder() {
        // The plain-path way, used below Android 10, keeps out ../../evil.txt, which would resolve
        // two levels above the game folder.
        ZipExtractor(app, GameVersion.instance).unzipToAppStorage(zip("Art/Skin/a.txt" to "a", "../../evil.txt" to "no"))
        assertEquals("a", File(gameDir, "Art/Skin/a.txt").readText())
        assertFalse(File(gameDir.parentFile!!.parentFile, "evil.txt").exists())
    }
}
