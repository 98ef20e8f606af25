/*
 * Rebuilds the navigation argument, a required non-null array of Package, from a Bundle, and
 * throws IllegalArgumentException when the entry is missing or null.
 */
package skin.list.args

import android.os.Bundle
import androidx.navigation.NavArgs
import com.cydetro.ml.skin.tools.injector.model.Package

data class SkinListFragmentArgs(
    val skins: Array<Package>
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SkinListFragmentArgs {
            // This is set before reading so that the Package parcelables are unmarshalled with
            // this app's class loader.
            bundle.classLoader = SkinListFragmentArgs::class.java.classLoader
            val __skins : Array<Package>?
            if (bundle.containsKey("skins")) {
                val __array = bundle.getParcelableArray("skins")
                // Each element is cast with as, so an entry that is not a Package throws
                // ClassCastException.
                __skins = __array?.map{ it as Package }?.toTypedArray()
                if (__skins == null) {
                    throw IllegalArgumentException("Argument \"skins\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"skins\" is missing and does not have an android:defaultValue")
            }
            return SkinListFragmentArgs(__skins)
        }
    }
}
