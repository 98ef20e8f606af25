package skin

import androidx.activity.OnBackPressedCallback
import com.cydetro.ml.skin.tools.injector.free.ui.download.DownloadFragment

/** System back on the download screen: the screen decides (no leaving during a download). */
class BackCallback(private val fragment: DownloadFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() = fragment.handleBack()
}
