/*
 * Describes one downloadable item with nullable file, image, name, size and updatedData strings,
 * filled by Gson and passed between components as a Parcelable. downloadUrl and thumbnail build
 * full links by putting ContentHost.baseUrl in front of the stored relative path.
 */
package com.cydetro.ml.skin.tools.injector.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import data.ContentHost
import com.google.gson.annotations.SerializedName

@Keep
data class Package(
    @SerializedName("file")
    val file: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("size")
    val size: String? = null,
    @SerializedName("updatedData")
    val updatedData: String? = null
) : Parcelable {

    fun downloadUrl(): String {
        return "${ContentHost.baseUrl}$file"
    }

    fun thumbnail(): String {
        return "${ContentHost.baseUrl}$image"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The five fields are written in constructor order; createFromParcel reads them by position,
     * so reordering either side swaps values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(file)
        parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeString(size)
        parcel.writeString(updatedData)
    }

    companion object CREATOR : Parcelable.Creator<Package> {
        /**
         * Bundles and Hero call this directly to read each nested package.
         */
        override fun createFromParcel(parcel: Parcel): Package {
            return Package(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Package?> {
            return arrayOfNulls(size)
        }
    }
}
