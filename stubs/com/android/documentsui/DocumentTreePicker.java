// Stand-in for the system's folder picker (the activity that answers ACTION_OPEN_DOCUMENT_TREE),
// which Robolectric lacks. It answers a picker request as a user who confirms the folder the picker
// opens at (EXTRA_INITIAL_URI, else the storage root), backed by the emulated external storage.
// The start and the tests deliver its answer to the activity that asked:
// shadowOf(activity).receiveResult(request, Activity.RESULT_OK, DocumentTreePicker.pick(request)).
package com.android.documentsui;

import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;

import com.android.externalstorage.ExternalStorageProvider;

import java.io.FileNotFoundException;

public final class DocumentTreePicker {
    private DocumentTreePicker() {
    }

    /** The result data of a confirmed pick: the tree of the shown folder, with a persistable grant. */
    public static Intent pick(Intent request) {
        if (!Intent.ACTION_OPEN_DOCUMENT_TREE.equals(request.getAction())) {
            throw new IllegalArgumentException("Not a folder picker request: " + request);
        }
        Uri initial = request.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI);
        String documentId = ExternalStorageProvider.ROOT;
        if (initial != null && ExternalStorageProvider.AUTHORITY.equals(initial.getAuthority())) {
            String id = DocumentsContract.getDocumentId(initial);
            // The picker falls back to the root when the initial folder does not exist.
            try {
                if (ExternalStorageProvider.fileFor(id).isDirectory()) {
                    documentId = id;
                }
            } catch (FileNotFoundException e) {
                // Not on the primary storage: the root.
            }
        }
        return new Intent()
                .setData(DocumentsContract.buildTreeDocumentUri(ExternalStorageProvider.AUTHORITY, documentId))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
    }
}
