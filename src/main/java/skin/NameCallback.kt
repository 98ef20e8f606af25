package skin

import com.cydetro.ml.skin.tools.injector.free.R
import com.cydetro.ml.skin.tools.injector.free.ui.download.DownloadFragment

/** A zip entry is being unpacked: the Install button says so. */
class NameCallback(private val fragment: DownloadFragment, private val kind: Int) : Runnable {
    override fun run() {
        fragment.binding?.btnInstall?.text = fragment.getString(R.string.message_installing)
    }
}
