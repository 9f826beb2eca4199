/*
 * Wraps a Gson-mapped reply holding a success flag, an error text and storm entries.
 */
package com.garvazo.common.model.storm

import com.google.gson.annotations.SerializedName

/**
 * When built with defaults, response is an empty list rather than null.
 */
data class Tropical (

	@SerializedName("success") var success : Boolean? = null,
	@SerializedName("error") var error : String? = null,
	@SerializedName("response") var response : ArrayList<TropicalResponse> = arrayListOf()

)
