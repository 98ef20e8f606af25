package androidx.recyclerview.widget

import com.cydetro.ml.skin.tools.injector.free.MLSTApplication
import com.cydetro.ml.skin.tools.injector.free.R

/** The target game's package for a game version: the setting R.array.game_packages. */
object g_2 {
    @JvmStatic
    fun a(version: Int): String =
        MLSTApplication.instance!!.resources.getStringArray(R.array.game_packages)[version]
}
