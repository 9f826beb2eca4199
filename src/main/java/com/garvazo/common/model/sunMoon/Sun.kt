/*
 * Gson fills this from the sun object; rise, set and transit each arrive as an Int and an ISO
 * string, two nullable flags cover midnightSun and polarNight, and twilight defaults to an empty
 * Twilight.
 */
package com.garvazo.common.model.sunMoon

import com.google.gson.annotations.SerializedName

data class Sun(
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
    @SerializedName("midnightSun")
    var midnightSun: Boolean? = null,
    @SerializedName("polarNight")
    var polarNight: Boolean? = null,
    @SerializedName("twilight")
    var twilight: Twilight? = Twilight()
)
