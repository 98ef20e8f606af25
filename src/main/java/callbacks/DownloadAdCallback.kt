package callbacks

import com.cydetro.ml.skin.tools.injector.free.R
import com.cydetro.ml.skin.tools.injector.free.ui.download.DownloadFragment
import navigation.NavigationHelper

/** After the download interstitial: on to the success screen. */
class DownloadAdCallback(private val fragment: DownloadFragment, private val kind: Int) : Runnable {
    override fun run() = NavigationHelper.navigate(fragment, R.id.successFragment)
}
