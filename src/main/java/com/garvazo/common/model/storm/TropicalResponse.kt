package com.garvazo.common.model.storm

import com.google.gson.annotations.SerializedName

data class TropicalResponse (

	@SerializedName("id") var id : String? = null,
	@SerializedName("profile") var profile : Profile? = Profile(),
	@SerializedName("position") var position : Position? = Position(),
	@SerializedName("track") var track : ArrayList<Position> = arrayListOf(),
	@SerializedName("forecast") val forecast : ArrayList<Position>? = arrayListOf()

) {

	// Track positions followed by the forecast
	fun listStorm(): List<Position> {
		// An empty or null forecast adds nothing, leaving the track alone.
		val output = this.forecast?.let {
			if (it.isEmpty()) arrayListOf() else this.forecast ?: arrayListOf()
		} ?: arrayListOf()

		// plus builds a new list; 3 track and 2 forecast positions give 5.
		return this.track + output

	}

}
