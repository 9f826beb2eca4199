/*
 * Lists one row per DailyWeatherSuccess day and nests two adapters inside each row: a
 * HomeForeCastAdapter for the hourly forecast and a HomeDetailAdapter for the detail entries. Both
 * nested adapters are filled from App.app lists at the same position as the day. Tapping a row
 * reports its position through onItemClick and then toggles the row's detail panel. A tap on a
 * detail entry reaches onItemDetailClick as the entry's index paired with the day's position.
 */
package com.garvazo.feature.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garvazo.common.App
import com.garvazo.common.extension.clickWithDebounce
import com.garvazo.common.extension.tryOrNull
import com.garvazo.common.model.daily.DailyForecastSuccess
import com.garvazo.common.model.daily.DailyWeatherSuccess
import com.garvazo.common.model.daily.DetailWeather
import com.garvazo.common.preferences.Preferences
import com.garvazo.databinding.ItemDailyDayWeatherBinding
import com.garvazo.weathertracker.weatherapp.R

class HomePerDayAdapter(
    private val prefs: Preferences,
    private val context: Context
) : RecyclerView.Adapter<HomePerDayAdapter.HomeViewHolder>() {

    var items = mutableListOf<DailyWeatherSuccess>()
    // Positions of the days shown expanded, so a recycled row shows its own day's state.
    private val expandedDays = mutableSetOf<Int>()
    var onItemClick: ((Int) -> Unit)? = null
    var onItemDetailClick: ((Int, Int) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun addData(daily: List<DailyWeatherSuccess>) {
        items.clear()
        items = daily.toMutableList()
        notifyDataSetChanged()
    }

    inner class HomeViewHolder(val binding: ItemDailyDayWeatherBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private lateinit var forecastAdapter: HomeForeCastAdapter
        private lateinit var detailAdapter: HomeDetailAdapter

        /**
         * Runs on every bind and builds new nested adapters and new view pools each time, so
         * nothing from the day this holder showed before is reused.
         */
        fun onBind(listForecast: List<DailyForecastSuccess>, listDetail: List<DetailWeather>, position: Int) {
            // Set up the detailRv
            binding.recyclerViewDetail.setRecycledViewPool(RecyclerView.RecycledViewPool())
            binding.recyclerViewDetail.setHasFixedSize(true)

            // Set up the forecastRv
            binding.recyclerViewForecast.setRecycledViewPool(RecyclerView.RecycledViewPool())
            binding.recyclerViewForecast.setHasFixedSize(true)

            // Initialize adapters and add data
            detailAdapter = HomeDetailAdapter(context).apply { addData(listDetail) }
            forecastAdapter = HomeForeCastAdapter(prefs).apply { addData(listForecast) }

            // Set adapters to RecyclerViews
            binding.recyclerViewDetail.adapter = detailAdapter
            binding.recyclerViewForecast.adapter = forecastAdapter

            // Passes the detail row's index together with this day's position, so for day 3 and
            // detail row 1 the listener gets (1, 3).
            detailAdapter.onItemClick = {
                onItemDetailClick?.invoke(it, position)
            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeViewHolder {
        return HomeViewHolder(
            ItemDailyDayWeatherBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: HomeViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val dailyModel = items[position]
        // App.app.listDailyForecast and App.app.listDetail are read at the same position as items,
        // so each must hold at least as many entries as items or this line throws
        // IndexOutOfBoundsException.
        holder.onBind(App.app.listDailyForecast[position].second, App.app.listDetail[position], position)
        val binding = holder.binding
        binding.textDayDaily.text = dailyModel.day
        binding.textNameWeather.text = dailyModel.name
        tryOrNull { dailyModel.image?.let { binding.imageViewDaily.setAnimation(it) } }
        tryOrNull { binding.imageViewDaily.playAnimation() }

        // The unit is read from prefs separately for each line at bind time; with isTempC true, a
        // day with maxTempC 25 shows "25°".
        binding.textViewMaxTemp.text = "${if (prefs.isTempC.get()) dailyModel.maxTempC else dailyModel.maxTempF}°"
        binding.textViewMinTemp.text = "${if (prefs.isTempC.get()) dailyModel.minTempC else dailyModel.minTempF}°"

        binding.viewShowDetail.visibility = if (position in expandedDays) VISIBLE else GONE
        Glide.with(binding.imageShow).load(
            if (position in expandedDays) R.drawable.ic_arrow_up_24 else R.drawable.ic_arrow_down_24
        ).into(binding.imageShow)

        // onItemClick fires before the toggle. The expanded state is kept in expandedDays and shown
        // as viewShowDetail's visibility, and the arrow follows it: up when shown, down when hidden.
        binding.root.clickWithDebounce {
            onItemClick?.invoke(position)
            // The current visibility decides which way the toggle goes: if position 2 is hidden, a
            // click adds 2 to expandedDays and shows the panel, and a second click removes 2 and
            // hides the panel.
            val isShow = binding.viewShowDetail.visibility == VISIBLE
            if (isShow) expandedDays.remove(position) else expandedDays.add(position)
            binding.viewShowDetail.visibility = if (isShow) GONE else VISIBLE
            Glide.with(binding.imageShow).load(
                if (binding.viewShowDetail.visibility == VISIBLE) R.drawable.ic_arrow_up_24 else R.drawable.ic_arrow_down_24
            ).into(binding.imageShow)
        }
    }
}
