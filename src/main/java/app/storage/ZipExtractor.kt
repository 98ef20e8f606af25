package app.storage

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.util.Log
import android.webkit.MimeTypeMap
import app.config.GameVersion
import app.config.GamePackages
import app.zip.ZipReader
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.zip.ZipInputStream

/**
 * Unpacks a zip into Android/data/<GamePackages.forVersion(GameVersion.selected)>, either by file
 * paths or through the external storage document provider.
 */
class ZipExtractor(val context: Context, val gameVersion: GameVersion) {

    companion object {
        const val ANDROID_DATA = "Android/data"
    }

    var onEntryName: ((String) -> Unit)? = null

    /**
     * True when no path segment is "..", splitting on both slash kinds. "a/../b" is rejected,
     * "a..b/c" is kept.
     */
    private fun staysInsideFolder(entryName: String): Boolean =
        entryName.split('/', '\\').none { it == ".." }

    // Unzip straight into the app folder under Android/data
    fun unzipToAppStorage(zipFile: File) {
        val buffer = ByteArray(8192)
        val zipInputStream = ZipInputStream(BufferedInputStream(FileInputStream(zipFile)))
        // Loop through all the entries
        zipInputStream.use { stream ->
            var zipEntry = stream.nextEntry
            while (zipEntry != null) {
                val entryName = zipEntry.name
                onEntryName?.invoke(entryName)

                // outputFile has path like 'Android/data/<app>/zipEntry'
                val externalPath = Environment.getExternalStorageDirectory().absolutePath
                // The destination folder is rebuilt for every entry.
                val destinationPath = "${externalPath}/$ANDROID_DATA/${GamePackages.forVersion(GameVersion.selected)}"
                val outputFile = File(destinationPath, zipEntry.name)
                // Canonical paths resolve "..", "." and symlinks before the containment check.
                // Appending the separator stops a sibling such as ".../appX" passing as inside
                // ".../app".
                val basePath = File(destinationPath).canonicalPath
                val outputPath = outputFile.canonicalPath
                if (outputPath != basePath && !outputPath.startsWith(basePath + File.separator)) {
                    // Entries that resolve outside the app folder are skipped
                    Log.e("error", "Skipping entry outside target folder: $entryName")
                    // Advance before continue, or the loop would handle the same entry forever.
                    zipEntry = zipInputStream.nextEntry
                    continue
                }

                // Ensures that the required folders exist.
                var dirName = if (zipEntry.isDirectory) outputFile else outputFile.parentFile
                // A failed mkdirs is only logged. The FileOutputStream below then throws, which
                // ends the whole extraction.
                if (!dirName!!.isDirectory && !dirName.mkdirs()) {
                    Log.e("error","Failed to ensure directory: ${dirName.absolutePath}")
                }

                // Directory entries carry no data. Their folder was already made above.
                if (zipEntry.isDirectory) {
                    // Skip directory entries
                    zipEntry = zipInputStream.nextEntry
                    continue
                }

                // Write the file.
                FileOutputStream(outputFile).use { fileOutputStream ->
                    var bytesRead = zipInputStream.read(buffer)
                    // read returns -1 at the end of the current entry, not at the end of the
                    // archive.
                    while (bytesRead != -1) {
                        fileOutputStream.write(buffer, 0, bytesRead)
                        bytesRead = zipInputStream.read(buffer)
                    }
                }
                zipEntry = zipInputStream.nextEntry
            }
        }
    }

    // Unzip into the app folder under Android/data through the document provider
    fun unzipToDocuments(zipFile: File) {

        val documentFinder = DocumentFinder()
        documentFinder.onEntryName = onEntryName

        val fileUri = Uri.fromFile(zipFile)
        // Tree of the Android/data folder and the children of the app folder in it
        val resolver = context.contentResolver
        // Document ids take the form "primary:<path relative to the volume>", so every Uri below
        // stays under the Android/data tree.
        val root = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:" + ANDROID_DATA)
        // Children Uri of the app folder. It is queried for existing entries and used as the
        // parent for createDocument.
        val targetUri = DocumentsContract.buildChildDocumentsUriUsingTree(root,
            "primary:" + ANDROID_DATA +"/" + GamePackages.forVersion(GameVersion.selected))

        val inputStream = resolver.openInputStream(fileUri)
        inputStream?.use {
            // Any failure stops all remaining entries. The error is printed and not rethrown.
            kotlin.runCatching {
                // Loop through all the entries
                val zipInputStream = ZipReader(inputStream)
                while (true) {
                    val zipEntry = zipInputStream.nextItem() ?: break
                    // Entries without a name are skipped.
                    val entryName = zipEntry.name ?: continue
                    // Documents have no canonical path to compare, so the entry name itself is
                    // screened.
                    if (!staysInsideFolder(entryName)) {
                        Log.e("error", "Skipping entry outside target folder: $entryName")
                        continue
                    }
                    documentFinder.onEntryName?.invoke(entryName)

                    // Handle directories
                    if (zipEntry.isDirectory) {
                        var docUri = targetUri
                        var dirName = entryName.removeSuffix("/")

                        // A nested folder is created inside its parent folder
                        val folderSeparator = dirName.lastIndexOf('/')
                        // For "skins/hero/", dirName becomes "hero" and is created under
                        // ".../skins". That parent folder must already exist.
                        if (folderSeparator != -1) {
                            val additionalRequiredPathToCreateEntry = dirName.substring(0, folderSeparator)
                            dirName = dirName.substring(folderSeparator + 1)
                            docUri = DocumentsContract.buildChildDocumentsUriUsingTree(root,
                                "primary:" + ANDROID_DATA +"/" + GamePackages.forVersion(GameVersion.selected) + "/" + additionalRequiredPathToCreateEntry)
                        }
                        // Looked up first so that a folder already present is not created a second
                        // time.
                        if (documentFinder.findDocumentUri(
                                resolver,
                                docUri,
                                DocumentsContract.Document.MIME_TYPE_DIR,
                                dirName
                            ) == null
                        ) {
                            DocumentsContract.createDocument(
                                resolver,
                                docUri,
                                DocumentsContract.Document.MIME_TYPE_DIR,
                                dirName
                            )
                        }
                        continue

                        // Handle file creation
                    } else {
                        // Mime type from the extension, or the extension itself when it is unknown
                        val ext = entryName.substring(entryName.lastIndexOf(".") + 1)
                        val mimesubtype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) ?: ext
                        var docUri = targetUri
                        var name = entryName

                        // A file in a subfolder goes into the matching folder of the app folder
                        val dirSeparator = name.lastIndexOf('/')
                        if (dirSeparator != -1) {
                            val additionalRequiredPathToCreateEntry = name.substring(0, dirSeparator)
                            name = name.substring(dirSeparator + 1)
                            docUri = DocumentsContract.buildChildDocumentsUriUsingTree(root,
                                "primary:" + ANDROID_DATA +"/" + GamePackages.forVersion(GameVersion.selected) + "/" + additionalRequiredPathToCreateEntry
                            )
                        }
                        // An existing file with the same name and type is reused and written into,
                        // not duplicated.
                        val createdDocument =
                            documentFinder.findDocumentUri(resolver, docUri, mimesubtype, name)
                                ?: DocumentsContract.createDocument(resolver, docUri, mimesubtype, name)

                        // Extract the File Contents
                        if (createdDocument != null) {
                            // "wt" truncates a reused file, so a shorter new file keeps no old trailing bytes.
                            val outputStream: OutputStream? = resolver.openOutputStream(createdDocument, "wt")
                            var byteCount: Int
                            val buffer = ByteArray(2048)
                            // Copies in 2 KiB chunks until read returns -1, then closes the document.
                            outputStream.use {
                                while (zipInputStream.read(buffer).also { byteCount = it } != -1) {
                                    outputStream!!.write(buffer, 0, byteCount)
                                }
                            }
                        }
                    }
                }
            }.onFailure {
                it.printStackTrace()
            }
        }
    }
}
