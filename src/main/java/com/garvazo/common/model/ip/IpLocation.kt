package com.garvazo.common.model.ip

import com.google.gson.annotations.SerializedName

/**
 * The IP lookup's answer; only the coordinates are read.
 */
data class IpLocation(
    @SerializedName("lat") val lat: Double = 0.0,
    @SerializedName("lon") val lon: Double = 0.0
)
