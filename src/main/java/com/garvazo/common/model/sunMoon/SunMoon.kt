/*
 * Top-level Gson target: a list of Response entries, empty when the key is absent.
 */
package com.garvazo.common.model.sunMoon

import com.google.gson.annotations.SerializedName

data class SunMoon(
    @SerializedName("response")
    var response: ArrayList<Response> = ArrayList()
)
