/*
 * Carries the required "bundles" navigation argument as an array of Bundles. fromBundle rebuilds
 * it from an Android Bundle and throws IllegalArgumentException when the key is absent or holds
 * null; equality and hashing then work on the array field.
 */
package app.category

import android.os.Bundle
import androidx.navigation.NavArgs
import com.cydetro.ml.skin.tools.injector.model.Bundles

data class CategoryFragmentArgs(
    val bundles: Array<Bundles>
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoryFragmentArgs {
            // Unparcelling the Bundles elements needs the app's class loader, so it is set before
            // the array is read.
            bundle.classLoader = CategoryFragmentArgs::class.java.classLoader
            return CategoryFragmentArgs(
                if (bundle.containsKey("bundles")) {
                    val bundles = bundle.getParcelableArray("bundles")
                    if (bundles != null) {
                        bundles.map {
                            // Every element is cast, so an element of any other type throws
                            // ClassCastException instead of being skipped.
                            it as Bundles
                        }.toTypedArray()
                    } else {
                        throw IllegalArgumentException("Argument \"bundles\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"bundles\" is missing and does not have an android:defaultValue")
                }
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CategoryFragmentArgs

        // the arrays are compared by reference
        if (bundles != other.bundles) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash comes from the array contents, so two instances with equal Bundles in separate
        // arrays get the same hash code.
        return bundles.contentHashCode()
    }
}
