/*
 * Holds a hero with an optional name and role and its list of packages, read by Gson and passed
 * between Android components as a Parcelable. The parcel layout is name, package count, each
 * Package, then role, and createFromParcel reads in that exact order, so role must stay last on
 * both sides.
 */
package com.cydetro.ml.skin.tools.injector.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import data.ContentHost
import com.google.gson.annotations.SerializedName

@Keep
data class Hero(
    @SerializedName("categoryName")
    val categoryName: String? = null,
    @SerializedName("packages")
    val packages: List<Package>,
    @SerializedName("role")
    val role: String? = null
) : Parcelable {
    fun thumbnail(): String {
        // Uses only the first package's image; an empty list gives the base URL alone.
        val link = packages.firstOrNull()?.image ?: ""
        return "${ContentHost.baseUrl}$link"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryName)
        parcel.writeInt(packages.size)
        packages.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(role)
    }

    companion object CREATOR : Parcelable.Creator<Hero> {
        override fun createFromParcel(parcel: Parcel): Hero {
            val categoryName = parcel.readString()
            val packagesSize = parcel.readInt()
            val packages = mutableListOf<Package>()
            repeat(packagesSize) {
                packages.add(Package.CREATOR.createFromParcel(parcel))
            }
            // Read after every package, matching the write order.
            val role = parcel.readString()
            return Hero(categoryName, packages, role)
        }

        override fun newArray(size: Int): Array<Hero?> {
            return arrayOfNulls(size)
        }
    }

}
