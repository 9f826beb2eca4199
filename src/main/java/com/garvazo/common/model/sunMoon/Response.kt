/*
 * One response entry: a time as Int and ISO string, with sun and moon defaulting to empty objects.
 */
package com.garvazo.common.model.sunMoon

import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("timestamp")
    var timestamp: Int? = null,
    @SerializedName("dateTimeISO")
    var dateTimeISO: String? = null,
    @SerializedName("sun")
    var sun: Sun? = Sun(),
    @SerializedName("moon")
    var moon: Moon? = Moon()
)
