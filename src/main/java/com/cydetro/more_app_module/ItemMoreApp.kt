/*
 * Holds one promoted-app entry that Gson fills from the JSON keys named in each SerializedName
 * annotation.
 */
package com.cydetro.more_app_module

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming the class and its fields.
 */
@Keep
data class ItemMoreApp(
    @SerializedName("title")
    val title: String,

    @SerializedName("icon_url")
    val iconUrl: String,

    @SerializedName("cover_url")
    val coverUrl: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("package_name")
    val packageName: String
)
