/*
 * Carries a single Package navigation argument under the key "skin". toBundle stores it as
 * Parcelable or Serializable, depending on what Package implements. fromBundle reads it back and
 * rejects a missing key, a null value, or a Package that is neither.
 */
package app.skin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.cydetro.ml.skin.tools.injector.model.Package

data class SkinFragmentArgs(val skin: Package) : NavArgs {

  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the class, so every instance takes the same branch; Parcelable wins
    // when both apply.
    if (Parcelable::class.java.isAssignableFrom(Package::class.java)) {
      result.putParcelable("skin", this.skin as Parcelable)
    } else if (java.io.Serializable::class.java.isAssignableFrom(Package::class.java)) {
      result.putSerializable("skin", this.skin as java.io.Serializable)
    } else {
      throw UnsupportedOperationException(
          Package::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum."
      )
    }
    return result
  }

  override fun toString(): String = "DownloadFragmentArgs(skin=" + skin + ")"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SkinFragmentArgs {
      // The class loader is set first so Parcelable or Serializable contents can be rebuilt when
      // the value is read.
      bundle.setClassLoader(SkinFragmentArgs::class.java.getClassLoader())
      val __skin : Package?
      if (bundle.containsKey("skin")) {
        if (Parcelable::class.java.isAssignableFrom(Package::class.java) ||
            java.io.Serializable::class.java.isAssignableFrom(Package::class.java)) {
          __skin = bundle.get("skin") as Package?
        } else {
          throw UnsupportedOperationException(Package::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__skin == null) {
          throw IllegalArgumentException("Argument \"skin\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"skin\" is missing and does not have an android:defaultValue")
      }
      return SkinFragmentArgs(__skin)
    }
  }
}
