package skin

import com.cydetro.ml.skin.tools.injector.free.R
import com.cydetro.ml.skin.tools.injector.free.ui.download.DownloadFragment

/** Shows the download progress (percent) on the Install button. */
class ProgressCallback(private val fragment: DownloadFragment, private val percent: Int) : Runnable {
    override fun run() {
        fragment.binding?.btnInstall?.text = fragment.getString(R.string.message_downloading, percent)
    }
}
