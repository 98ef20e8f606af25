// Stand-in for the system's external-storage documents provider (authority
// com.android.externalstorage.documents), which Robolectric lacks. It answers the documents
// contract calls the app makes (child listing, createDocument, open) for document ids
// "primary:<path>", files below Environment.getExternalStorageDirectory(). A plain ContentProvider,
// as Robolectric hands the old query form straight to the provider, which DocumentsProvider refuses.
// The start and the tests register it:
// Robolectric.setupContentProvider(ExternalStorageProvider.class, ExternalStorageProvider.AUTHORITY).
package com.android.externalstorage;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ExternalStorageProvider extends ContentProvider {
    public static final String AUTHORITY = "com.android.externalstorage.documents";
    public static final String ROOT = "primary:";
    private static final String[] COLUMNS = {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME,
            Document.COLUMN_MIME_TYPE, Document.COLUMN_SIZE};

    @Override
    public boolean onCreate() {
        // The system always has the shared app-data folder.
        new File(Environment.getExternalStorageDirectory(), "Android/data").mkdirs();
        return true;
    }

    public static File fileFor(String documentId) throws FileNotFoundException {
        if (!documentId.startsWith(ROOT)) {
            throw new FileNotFoundException("No document " + documentId);
        }
        return new File(Environment.getExternalStorageDirectory(), documentId.substring(ROOT.length()));
    }

    private static String childId(String parentId, String name) {
        return parentId.endsWith(":") ? parentId + name : parentId + "/" + name;
    }

    private static void addRow(MatrixCursor cursor, String documentId, File file) {
        String mime = Document.MIME_TYPE_DIR;
        if (!file.isDirectory()) {
            String name = file.getName();
            mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1));
            mime = mime != null ? mime : "application/octet-stream";
        }
        cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, documentId).add(Document.COLUMN_DISPLAY_NAME, file.getName())
                .add(Document.COLUMN_MIME_TYPE, mime).add(Document.COLUMN_SIZE, file.length());
    }

    /** A document uri gives its own row, a ".../children" uri the rows of the folder's children. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        try {
            String documentId = DocumentsContract.getDocumentId(uri);
            File file = fileFor(documentId);
            if (!"children".equals(uri.getLastPathSegment())) {
                if (file.exists()) {
                    addRow(cursor, documentId, file);
                }
                return cursor;
            }
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    addRow(cursor, childId(documentId, child.getName()), child);
                }
            }
        } catch (FileNotFoundException e) {
            // An unknown document has no rows.
        }
        return cursor;
    }

    /** DocumentsContract.createDocument: makes the folder or empty file and returns its uri. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // Only createDocument is answered. The system provider also answers other documents
        // contract calls, such as deleteDocument and renameDocument, through this method.
        if (!"android:createDocument".equals(method)) {
            return super.call(method, arg, extras);
        }
        Uri parentUri = extras.getParcelable(DocumentsContract.EXTRA_URI);
        String parentId = DocumentsContract.getDocumentId(parentUri);
        String name = extras.getString(Document.COLUMN_DISPLAY_NAME);
        try {
            File parent = fileFor(parentId);
            if (!parent.isDirectory()) {
                throw new IllegalArgumentException("Parent document isn't a directory");
            }
            File file = new File(parent, name);
            boolean made = Document.MIME_TYPE_DIR.equals(extras.getString(Document.COLUMN_MIME_TYPE))
                    ? file.mkdir() : file.createNewFile();
            // An existing name makes this fail here, unlike the system provider, which picks a
            // free name by adding a number.
            if (!made) {
                throw new IllegalStateException("Failed to create " + file);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        String id = childId(parentId, name);
        Bundle out = new Bundle();
        out.putParcelable(DocumentsContract.EXTRA_URI, DocumentsContract.isTreeUri(parentUri)
                ? DocumentsContract.buildDocumentUriUsingTree(parentUri, id)
                : DocumentsContract.buildDocumentUri(AUTHORITY, id));
        return out;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileFor(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        // Gives null for every uri in this stub, unlike the system provider, which gives the
        // document's MIME type.
        return null;
    }

    /**
     * Insert, delete and update do nothing here and give null or 0, unlike DocumentsProvider,
     * where all three throw UnsupportedOperationException.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
