/*
 * Gson fills this from a moon's phase object; all five keys are optional and stay null when
 * missing from the JSON.
 */
package com.garvazo.common.model.sunMoon

import com.google.gson.annotations.SerializedName

data class Phase(
    @SerializedName("phase")
    var phase: Double? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("illum")
    var illum: Int? = null,
    @SerializedName("age")
    var age: Double? = null,
    @SerializedName("angle")
    var angle: Double? = null
)
