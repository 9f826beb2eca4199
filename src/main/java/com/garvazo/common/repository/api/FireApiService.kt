/*
 * Retrofit declaration for the wildfire feed; the returned Call sends nothing until the caller
 * executes or enqueues it.
 */
package com.garvazo.common.repository.api

import com.garvazo.common.model.fire.FireResponse
import retrofit2.Call
import retrofit2.http.GET

/**
 * The fire-events API (base https://eonet.gsfc.nasa.gov/api/v2.1/): open events of category 8,
 * wildfires.
 */
interface FireApiService {

    @GET("categories/8?status=open")
    fun getFireLayer(): Call<FireResponse>
}
