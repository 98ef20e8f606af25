package com.cydetro.ml.skin.tools.injector.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every list defaults to empty, so a response that lacks a key gives an empty list, not null. The
 * SerializedName values are the keys.
 */
@Keep
data class ApiResponse(
    @SerializedName("hot_skins")
    val hotSkins: List<Bundles> = ArrayList(),
    @SerializedName("effects")
    val effects: List<Bundles> = ArrayList(),
    @SerializedName("others")
    val others: List<Bundles> = ArrayList(),
    @SerializedName("bundle")
    val bundles: List<Bundles> = ArrayList(),
    @SerializedName("original")
    val original: List<Bundles> = ArrayList(),
    @SerializedName("heroes")
    val heroes: List<Hero> = ArrayList(),
    @SerializedName("fix_lag")
    val fixLag: List<Bundles> = ArrayList(),
    @SerializedName("custom")
    val custom: List<Bundles> = ArrayList()
)
