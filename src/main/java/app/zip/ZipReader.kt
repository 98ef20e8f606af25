package app.zip

import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

/** Reads a zip stream entry by entry; read() gives the data of the current entry. */
class ZipReader(input: InputStream) : ZipInputStream(input) {
    fun nextItem(): ZipEntry? = nextEntry
}
