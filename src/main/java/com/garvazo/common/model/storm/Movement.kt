/*
 * Gson-mapped storm motion that holds only the nullable speedKPH value.
 */
package com.garvazo.common.model.storm

import com.google.gson.annotations.SerializedName

data class Movement (
    @SerializedName("speedKPH") var speedKPH : Int? = null

)
