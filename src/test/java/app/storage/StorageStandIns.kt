package app.storage

import android.app.Activity
import android.content.Context
import android.os.Environment
import android.os.Process
import android.os.storage.StorageManager
import com.android.documentsui.DocumentTreePicker
import com.android.externalstorage.ExternalStorageProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.StorageVolumeBuilder

/**
 * Gives Robolectric the storage pieces a device has (the stand-ins in stubs/com/android): the
 * external-storage documents provider and the primary emulated volume, whose folder picker
 * [answerPicker] plays.
 */
object StorageStandIns {
    fun register(context: Context) {
        Robolectric.setupContentProvider(ExternalStorageProvider::class.java, ExternalStorageProvider.AUTHORITY)
        val volume = StorageVolumeBuilder("primary", Environment.getExternalStorageDirectory(), "Internal storage",
            Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsEmulated(true).build()
        shadowOf(context.getSystemService(StorageManager::class.java)).addStorageVolume(volume)
    }

    /** The user confirms the folder the picker shows (or cancels) in the picker [activity] started. */
    fun answerPicker(activity: Activity, confirm: Boolean) {
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, if (confirm) Activity.RESULT_OK else Activity.RESULT_CANCELED,
            if (confirm) DocumentTreePicker.pick(request.intent) else null)
    }
}
