package app.storage

import android.os.Environment
import androidx.lifecycle.i0_2
import androidx.recyclerview.widget.g_2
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
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var gameDir: File

    @Before
    fun setUp() {
        StorageStandIns.register(app)
        i0_2.f = 1
        gameDir = File(Environment.getExternalStorageDirectory(), "Android/data/" + g_2.a(1)).apply { mkdirs() }
    }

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
        val extractor = ZipExtractor(app, i0_2.e).apply { onEntryName = { names += it } }
        extractor.unzipToDocuments(zip("Art/" to null, "Art/Skin/" to null, "Art/Skin/a.txt" to "new", "top.bin" to "x",
            "../evil.txt" to "no"))
        assertEquals("new", File(gameDir, "Art/Skin/a.txt").readText())
        assertEquals("x", File(gameDir, "top.bin").readText())
        assertFalse(File(gameDir.parentFile, "evil.txt").exists())
        assertEquals(listOf("Art/", "Art/Skin/", "Art/Skin/a.txt", "top.bin"), names)
        // A second install reuses the existing files and folders.
        extractor.unzipToDocuments(zip("Art/" to null, "Art/Skin/" to null, "Art/Skin/a.txt" to "v2"))
        assertEquals("v2", File(gameDir, "Art/Skin/a.txt").readText())
        assertEquals(listOf("a.txt"), File(gameDir, "Art/Skin").list()!!.toList())
    }

    @Test
    fun unpacksByPathsBelowAndroid10AndSkipsEntriesLeavingTheFolder() {
        ZipExtractor(app, i0_2.e).unzipToAppStorage(zip("Art/Skin/a.txt" to "a", "../../evil.txt" to "no"))
        assertEquals("a", File(gameDir, "Art/Skin/a.txt").readText())
        assertFalse(File(gameDir.parentFile!!.parentFile, "evil.txt").exists())
    }
}
