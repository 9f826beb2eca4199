package com.garvazo.feature.sheet.storm

import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.garvazo.base.BindingSheetFragment
import com.garvazo.common.extension.formatDateTime
import com.garvazo.common.model.storm.Position
import com.garvazo.databinding.StormDetailSheetBinding
import com.garvazo.weathertracker.weatherapp.R

class StormBottomSheet(private val position: Position) :
    BindingSheetFragment<StormDetailSheetBinding>(StormDetailSheetBinding::inflate) {
    override fun viewCreated() {
        initView()
        listenerView()
    }

    private fun initView() {
        binding.textViewNameStorm.text = position.details?.stormShortName
        binding.textViewDateTime.text = formatDateTime("dd-MM-yyyy HH:mm a", position.timestamp)
        // Full name minus the short name, e.g. "Tropical Storm Ana" without "Ana" gives "Tropical
        // Storm " with a trailing space. Null if either name is missing.
        binding.textViewTropical.text =
            position.details?.stormShortName?.let { shortName ->
                position.details?.stormName?.replace(shortName, "")
            }
        Glide.with(binding.imageStorm.context).load(imageStorm())
            .into(binding.imageStorm)
        // Needs at least two coordinates; the second one is formatted before the first.
        binding.textViewCurrentLocation.text = getString(
            R.string.location_format,
            position.location.coordinates[1],
            position.location.coordinates[0]
        )
        // Missing wind or gust speeds are shown as 0 rather than left blank.
        binding.textViewMaxSustained.text =
            getString(R.string.kph_format, position.details?.windSpeedKPH ?: 0)
        binding.textViewMaxWind.text =
            getString(R.string.kph_format, position.details?.gustSpeedKPH ?: 0)
        binding.textViewMovement.text =
            position.details?.movement?.speedKPH?.toString() ?: 0.toString()
    }

    @DrawableRes
    private fun imageStorm(): Int {
        // Checked in order: Typhoon first, then Tropical Depression. The matching is
        // case-sensitive, and a missing name falls back to the tropical storm icon.
        return when {
            position.details?.stormName?.contains("Typhoon") == true -> R.drawable.ic_typhoon_storm
            position.details?.stormName?.contains("Tropical Depression") == true -> R.drawable.ic_tropical_depression
            else -> R.drawable.ic_tropical_storm
        }
    }

    private fun listenerView() {

    }
}
