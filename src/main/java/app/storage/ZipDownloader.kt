package app.storage

import android.os.Build
import androidx.fragment.app.Fragment
import app.config.GameVersion
import app.download.AssetDownloader
import java.io.File
import java.net.URL

class ZipDownloader(val fragment: Fragment) {

    /**
     * Calls requireContext during construction, so the downloader must be created while the
     * fragment is attached.
     */
    val extractor = ZipExtractor(fragment.requireContext(), GameVersion.instance)

    var onEntryName: ((String) -> Unit)? = null
    var onComplete: (() -> Unit)? = null
    var onProgress: ((progress: Int, bytesDownloaded: Long) -> Unit)? = null

    // Download the zip file, unpack it into the app folder and report completion
    fun downloadAndUnzip(fileUrl: String) {
        // onComplete is invoked whether setup, download or unzip fails, as well as on success.
        try {
            // Download the zip file to the external files folder
            val fileName = "download_item.zip"
            // A fixed file name means each download overwrites the previous zip.
            val outputFile = File(fragment.requireActivity().getExternalFilesDir("download"), fileName)

            val url = URL(fileUrl)

            AssetDownloader.downloadFile(fragment.requireContext(), url, outputFile, onProgress)

            // Copied at call time, so onEntryName must be set before downloadAndUnzip is called.
            extractor.onEntryName = onEntryName

            // Unzip the file
            try {
                when {
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> {
                        // Android 9 or lower: write to the file system directly
                        extractor.unzipToAppStorage(outputFile)
                    }
                    else -> {
                        // Android 10 or higher: write through the document provider
                        extractor.unzipToDocuments(outputFile)
                    }
                }
            } catch (e: Exception) {
                // Unzip errors are swallowed here so the zip is still deleted and onComplete still
                // fires.
                e.printStackTrace()
            }

            // Delete the downloaded zip file
            outputFile.delete()

            // Notify completion
            onComplete?.invoke()
        } catch (e: Exception) {
            e.printStackTrace()
            onComplete?.invoke()
        }
    }
}
