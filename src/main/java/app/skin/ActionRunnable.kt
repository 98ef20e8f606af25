/*
 * Branches once on kind. A kind of 0 sets GameVersion.selected and navigates to Home; any other
 * value, not only 1, builds and starts a text share chooser.
 */
package app.skin

import android.content.Intent
import app.config.GameVersion
import com.cydetro.ml.skin.tools.injector.free.R
import com.cydetro.ml.skin.tools.injector.free.ui.selectversion.SelectVersionFragment
import navigation.NavigationHelper

/** Version screen actions run after the main interstitial: 0 picks Global and opens Home, 1 shares the app. */
class ActionRunnable(private val fragment: SelectVersionFragment, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) {
            GameVersion.selected = 0
            NavigationHelper.navigate(fragment, R.id.homeFragment)
            // Without this return the Global path would also go on to start the share chooser.
            return
        }
        val context = fragment.requireContext()
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_app_message, context.packageName))
        // A null title leaves the chooser with its default title.
        fragment.startActivity(Intent.createChooser(send, null))
    }
}
