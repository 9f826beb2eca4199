/*
 * Holds a storm's name and maxStormName, each read from its matching JSON key.
 */
package com.garvazo.common.model.storm

import com.google.gson.annotations.SerializedName

data class Profile (

	@SerializedName("name") var name : String? = null,
	@SerializedName("maxStormName") var maxStormName : String? = null

)
