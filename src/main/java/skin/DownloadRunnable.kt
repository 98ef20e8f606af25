package skin

import app.storage.ZipDownloader
import com.cydetro.ml.skin.tools.injector.free.ui.download.DownloadFragment

/** Runs on the download worker: fetches and unpacks the screen's skin. */
class DownloadRunnable(private val downloader: ZipDownloader, private val fragment: DownloadFragment) : Runnable {
    override fun run() = downloader.downloadAndUnzip(fragment.packageItem.downloadUrl())
}
