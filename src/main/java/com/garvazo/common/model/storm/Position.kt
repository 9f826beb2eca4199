/*
 * Holds one storm position that Gson maps from JSON.
 */
package com.garvazo.common.model.storm

import com.google.gson.annotations.SerializedName

/**
 * Location and loc default to empty objects, while timestamp and dateTimeISO stay null unless set.
 */
data class Position (

	@SerializedName("location") var location : Location = Location(),
	@SerializedName("details") var details : Details? = Details(),
	@SerializedName("timestamp") var timestamp : Int? = null,
	@SerializedName("dateTimeISO") var dateTimeISO : String? = null,
	@SerializedName("loc") var loc : Loc? = Loc()
	
)
