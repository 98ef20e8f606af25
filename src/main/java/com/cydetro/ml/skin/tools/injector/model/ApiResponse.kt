package com.cydetro.ml.skin.tools.injector.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every list defaults to empty, so a response that lacks a key gives an empty list, not null. The
 * b_2 values are the keys.
 */
@Keep
data class ApiResponse(
    @b_2("hot_skins")
    val hotSkins: List<Bundles> = ArrayList(),
    @b_2("effects")
    val effects: List<Bundles> = ArrayList(),
    @b_2("others")
    val others: List<Bundles> = ArrayList(),
    @b_2("bundle")
    val bundles: List<Bundles> = ArrayList(),
    @b_2("original")
    val original: List<Bundles> = ArrayList(),
    @b_2("heroes")
    val heroes: List<Hero> = ArrayList(),
    @b_2("fix_lag")
    val fix_lag: List<Bundles> = ArrayList(),
    @b_2("custom")
    val custom: List<Bundles> = ArrayList()
)
