/*
 * Applies a current-weather result's image to both weather animation views, then starts both of
 * them playing. When image is null, the views keep their previous animation but are still told to
 * play.
 */
package com.garvazo.feature.home

import com.garvazo.common.model.currentWeather.CurrentWeatherSuccess

class HomeActivityFetchDataDailyAction(
    private val success: CurrentWeatherSuccess,
    private val homeActivity: HomeActivity
) : () -> Unit {
    override fun invoke() {
        success.image?.toInt()?.let { imageInt ->
            homeActivity.binding.imageViewWeather.setAnimation(imageInt)
            homeActivity.binding.imageViewWeather2.setAnimation(imageInt)
        }
        homeActivity.binding.imageViewWeather.playAnimation()
        homeActivity.binding.imageViewWeather2.playAnimation()
    }
}
