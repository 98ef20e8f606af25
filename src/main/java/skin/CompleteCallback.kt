package skin

import com.cydetro.ml.skin.tools.injector.free.R
import com.cydetro.ml.skin.tools.injector.free.ui.download.DownloadFragment

/** The download has ended: Install is enabled again and now leads on to the success screen. */
class CompleteCallback(private val fragment: DownloadFragment, private val kind: Int) : Runnable {
    override fun run() {
        fragment.downloadState = false
        fragment.binding?.btnInstall?.apply {
            isEnabled = true
            text = fragment.getString(R.string.message_install_done)
        }
    }
}
