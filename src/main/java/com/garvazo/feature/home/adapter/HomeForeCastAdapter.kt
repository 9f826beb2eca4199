/*
 * Shows one day's hourly DailyForecastSuccess entries as rows with the hour, an optional
 * animation, the temperature, the precipitation and an umbrella icon. addData replaces the list
 * with a copy and redraws every row. Each bind reads the temperature unit from Preferences at that
 * moment, so rows already on screen keep their unit until they are bound again. A tap on any row
 * calls onItemClick with no arguments.
 */
package com.garvazo.feature.home.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garvazo.common.extension.clickWithDebounce
import com.garvazo.common.model.daily.DailyForecastSuccess
import com.garvazo.common.preferences.Preferences
import com.garvazo.databinding.ItemForecastBinding
import com.garvazo.weathertracker.weatherapp.R

class HomeForeCastAdapter(
    private val prefs: Preferences
) : RecyclerView.Adapter<HomeForeCastAdapter.HomeForecastViewHolder>() {
    var onItemClick: (() -> Unit)? = null

    private var items = mutableListOf<DailyForecastSuccess>()

    @SuppressLint("NotifyDataSetChanged")
    fun addData(daily: List<DailyForecastSuccess>) {
        items.clear()
        items = daily.toMutableList()
        notifyDataSetChanged()
    }

    inner class HomeForecastViewHolder(val binding: ItemForecastBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeForecastViewHolder =
        HomeForecastViewHolder(
            ItemForecastBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: HomeForecastViewHolder, position: Int) {
        val forecastModel = items[position]
        val binding = holder.binding
        binding.textViewHourDaily.text = forecastModel.hour
        // When image is null both animation calls are skipped, and a recycled view keeps whatever
        // animation it was last given.
        forecastModel.image?.let {
            binding.imageViewDaily.setAnimation(it)
            binding.imageViewDaily.playAnimation()
        }
        // With isTempC true, a row with tempC 21 and tempF 70 shows "21°"; with it false, the row
        // shows "70°".
        val temp = if (prefs.isTempC.get()) forecastModel.tempC else forecastModel.tempF
        binding.textViewTemp.text = "${temp}°"
        binding.textViewPrecip.text = "${forecastModel.precip}mm"
        // Only a precipitation of exactly 0.0 gets the closed umbrella; any other value, such as
        // 0.1, gets the open one.
        Glide.with(binding.imageViewUmbrella.context)
            .load(
                if (forecastModel.precip == 0.0)
                    R.drawable.ic_umbrella_close
                else
                    R.drawable.ic_umbrella
            ).into(binding.imageViewUmbrella)
        binding.root.clickWithDebounce {
            onItemClick?.invoke()
        }
    }
}
