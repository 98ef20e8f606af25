/*
 * Holds one named category of packages, parsed by Gson from the SerializedName keys and passed
 * between Android components as a Parcelable. writeToParcel writes the name, then the package
 * count, then each Package, and CREATOR reads them back in that order, so both must change
 * together.
 */
package com.cydetro.ml.skin.tools.injector.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import data.ContentHost
import com.google.gson.annotations.SerializedName

@Keep
data class Bundles(
    @SerializedName("categoryName")
    val categoryName: String,
    @SerializedName("packages")
    val packages: List<Package>,
) : Parcelable {
    fun thumbnail(): String {
        // Only the first package's image is used; with no packages the result is the base URL
        // alone.
        val link = packages.firstOrNull()?.image ?: ""
        return "${ContentHost.baseUrl}$link"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryName)
        // The count goes first so createFromParcel knows how many Package records follow.
        parcel.writeInt(packages.size)
        packages.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Bundles> {
        override fun createFromParcel(parcel: Parcel): Bundles {
            val categoryName = parcel.readString()
            val packagesSize = parcel.readInt()
            val packages = mutableListOf<Package>()
            repeat(packagesSize) {
                packages.add(Package.CREATOR.createFromParcel(parcel))
            }
            // The name read back must be non-null here, since categoryName is not nullable.
            return Bundles(categoryName!!, packages)
        }

        override fun newArray(size: Int): Array<Bundles?> {
            return arrayOfNulls(size)
        }
    }
}
