package app.storage

import android.app.AlertDialog
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.cydetro.ml.skin.tools.injector.free.R

class PermissionRequester(val fragment: Fragment) {

    // Tree document Uri of the Android/data folder
    val targetUri: Uri = Uri.Builder().scheme("content")
        .authority("com.android.externalstorage.documents").appendPath("tree")
        .appendPath("primary:${ZipExtractor.ANDROID_DATA}")
        .appendPath("document")
        .appendPath("primary:${ZipExtractor.ANDROID_DATA}")
        .build()

    /**
     * requireContext throws once the fragment is detached, so every method here needs the fragment
     * attached.
     */
    val context: Context get() = fragment.requireContext()

    // Ask the user to grant access to the Android/data folder
    fun requestAccess() {
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(context.getString(R.string.request_permission_title))
            .setMessage(context.getString(R.string.request_permission_message))
            // Open the document tree picker at the Android/data folder
            .setPositiveButton(android.R.string.ok) { _, _ ->
                when {
                    // createOpenDocumentTreeIntent exists only from API 29 (Q). Older versions
                    // just get a toast and no picker.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                        // Intent to open the document tree picker
                        val permissionIntent =
                            (context.getSystemService(Context.STORAGE_SERVICE) as StorageManager)
                                .primaryStorageVolume.createOpenDocumentTreeIntent()

                        // Set the uri for Android/data folder
                        var uri = permissionIntent.getParcelableExtra<Uri>(DocumentsContract.EXTRA_INITIAL_URI)
                        // Rewrites a "/root/" segment of the picker's initial Uri to "/document/",
                        // then appends ":Android/data" to the document id so the picker opens at
                        // that folder.
                        val scheme = uri.toString().replace("/root/", "/document/")
                        uri = Uri.parse(scheme + Uri.encode(":" + ZipExtractor.ANDROID_DATA))
                        permissionIntent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri)
                        // Request code 0. The chosen tree is delivered to this fragment's
                        // onActivityResult, not to the activity's.
                        fragment.startActivityForResult(permissionIntent, 0)
                    }
                    else -> {
                        Toast.makeText(
                            context,
                            context.getString(R.string.android11_supported_message),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            // Tell the user that the permission is needed
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                Toast.makeText(
                    context,
                    context.getString(R.string.need_permission),
                    Toast.LENGTH_SHORT
                ).show()
            }
            .create()
            .show()
    }
}
