/*
 * Looks for a named child in the rows returned by querying a document Uri, and builds a tree
 * document Uri from the first row whose display name and mime type both match. For directories it
 * compares the provider's mime column. For files it guesses the type from the name's extension.
 * Any exception is printed and gives null, as does finding no match.
 */
package app.storage

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.net.Uri
import android.provider.DocumentsContract
import android.webkit.MimeTypeMap

class DocumentFinder {

    var onEntryName: ((String) -> Unit)? = null

    @SuppressLint("Range")
    fun findDocumentUri(resolver: ContentResolver, uri: Uri, mimeType: String, displayName: String): Uri? {
        try {
            resolver.query(uri, null, null, null, null)?.use { cursor ->
                while (cursor.moveToNext()) {
                    val name = cursor.getString(cursor.getColumnIndex(DocumentsContract.Document.COLUMN_DISPLAY_NAME))
                    var type = if (mimeType == DocumentsContract.Document.MIME_TYPE_DIR) {
                        cursor.getString(cursor.getColumnIndex(DocumentsContract.Document.COLUMN_MIME_TYPE))
                    } else {
                        // For "skin.png" this gives "png"; a name with no dot gives the whole
                        // name, because lastIndexOf returns -1.
                        val ext = name.substring(name.lastIndexOf(".") + 1)
                        // An unknown extension is compared as the raw extension string.
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) ?: ext
                    }
                    if (mimeType == type && displayName == name) {
                        return DocumentsContract.buildDocumentUriUsingTree(
                            uri,
                            cursor.getString(cursor.getColumnIndex(android.provider.DocumentsContract.Document.COLUMN_DOCUMENT_ID))
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
