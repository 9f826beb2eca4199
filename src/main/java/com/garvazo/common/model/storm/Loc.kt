/*
 * Gson-mapped point whose nullable long and lat come from matching JSON keys.
 */
package com.garvazo.common.model.storm

import com.google.gson.annotations.SerializedName

data class Loc (
    @SerializedName("long") var long : Double? = null,
    @SerializedName("lat") var lat : Double? = null
)
