/*
 * Retrofit declarations for the weather endpoints: three take the place in the path, and the storm
 * call takes none. Each returns an unexecuted Call, so no request goes out until the caller
 * executes or enqueues it.
 */
package com.garvazo.common.repository.api

import com.garvazo.common.model.currentWeather.CurrentWeather
import com.garvazo.common.model.daily.DailyForeCast
import com.garvazo.common.model.storm.Tropical
import com.garvazo.common.model.sunMoon.SunMoon
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The weather API (base https://api.aerisapi.com/). p is a place, here "lat,long". A null query
 * is left out, so the server's defaults apply (daily periods, 7 of them).
 */
interface WeatherApiService {

    /**
     * Kotlin callers may pass only p, while forecastWeather(p, "1hr", 24) asks for 24 hourly
     * periods instead; Java callers must pass all three arguments.
     */
    @GET("forecasts/{p}")
    fun forecastWeather(
        @Path("p") p: String,
        @Query("filter") filter: String? = null,
        @Query("limit") limit: Int? = null
    ): Call<DailyForeCast>

    @GET("conditions/{p}")
    fun currentWeather(@Path("p") p: String): Call<CurrentWeather>

    @GET("sunmoon/{p}")
    fun sunMoonWeather(@Path("p") p: String): Call<SunMoon>

    @GET("tropicalcyclones/")
    fun stormWeather(): Call<Tropical>
}
