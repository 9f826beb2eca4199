/*
 * Retrofit declaration whose Call fetches nothing until executed or enqueued.
 */
package com.garvazo.common.repository.api

import com.garvazo.common.model.ip.IpLocation
import retrofit2.Call
import retrofit2.http.GET

/**
 * The IP lookup (base http://ip-api.com/): the location of the caller's address.
 */
interface IpApi {

    @GET("json")
    fun ip(): Call<IpLocation>
}
