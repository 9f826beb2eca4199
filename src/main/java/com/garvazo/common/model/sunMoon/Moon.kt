/*
 * Gson fills this from the moon object; rise, set, transit and underfoot each arrive as an Int and
 * an ISO string.
 */
package com.garvazo.common.model.sunMoon

import com.google.gson.annotations.SerializedName

/**
 * Defaults let Gson build it with no arguments, so absent keys stay null and phase starts as an
 * empty Phase.
 */
data class Moon(
    @SerializedName("rise")
    var rise: Int? = null,
    @SerializedName("riseISO")
    var riseISO: String? = null,
    @SerializedName("set")
    var set: Int? = null,
    @SerializedName("setISO")
    var setISO: String? = null,
    @SerializedName("transit")
    var transit: Int? = null,
    @SerializedName("transitISO")
    var transitISO: String? = null,
    @SerializedName("underfoot")
    var underfoot: Int? = null,
    @SerializedName("underfootISO")
    var underfootISO: String? = null,
    @SerializedName("phase")
    var phase: Phase? = Phase()
)
