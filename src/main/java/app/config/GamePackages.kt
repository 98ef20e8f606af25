package app.config

import com.cydetro.ml.skin.tools.injector.free.MLSTApplication
import com.cydetro.ml.skin.tools.injector.free.R

/** The target game's package for a game version: the setting R.array.game_packages. */
object GamePackages {
    @JvmStatic
    fun forVersion(version: Int): String =
        MLSTApplication.instance!!.resources.getStringArray(R.array.game_packages)[version]
}
