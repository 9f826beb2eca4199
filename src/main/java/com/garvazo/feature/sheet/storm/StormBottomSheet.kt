/*
 * Bottom sheet with the details of one storm position: name, time, type icon, coordinates, wind
 * and movement speeds. The secondary constructor stores the Position as JSON in the arguments, and
 * the lazy property parses it on first use. viewCreated then fills every view through initView.
 */
package com.garvazo.feature.sheet.storm

import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.garvazo.base.BindingSheetFragment
import com.garvazo.common.extension.formatDateTime
import com.garvazo.common.model.storm.Position
import com.garvazo.databinding.StormDetailSheetBinding
import com.garvazo.weathertracker.weatherapp.R

class StormBottomSheet() :
    BindingSheetFragment<StormDetailSheetBinding>(StormDetailSheetBinding::inflate) {
    // The position travels in the arguments, so the system can recreate the sheet after a
    // rotation or a process restore.
    constructor(position: Position) : this() {
        arguments = bundleOf(POSITION_EXTRA to Gson().toJson(position))
    }

    /**
     * requireArguments throws if the no-argument constructor was used and no arguments were set
     * before the views are built.
     */
    private val position: Position by lazy {
        Gson().fromJson(requireArguments().getString(POSITION_EXTRA), Position::class.java)
    }

    override fun viewCreated() {
        initView()
        listenerView()
    }

    private fun initView() {
        binding.textViewNameStorm.text = position.details?.stormShortName
        binding.textViewDateTime.text = formatDateTime("dd-MM-yyyy hh:mm a", position.timestamp)
        // Removes the short name from the full name, so a full name of "Tropical Storm X" with
        // short name "X" leaves "Tropical Storm ". The result is null if either name is null.
        binding.textViewTropical.text =
            position.details?.stormShortName?.let { shortName ->
                position.details?.stormName?.replace(shortName, "")
            }
        Glide.with(binding.imageStorm.context).load(imageStorm())
            .into(binding.imageStorm)
        // The coordinates list needs at least two entries, with index 1 filling the first
        // placeholder of location_format.
        binding.textViewCurrentLocation.text = getString(
            R.string.location_format,
            position.location.coordinates[1],
            position.location.coordinates[0]
        )
        // Missing details or speeds fall back to 0, so the fields show a value rather than staying
        // blank.
        binding.textViewMaxSustained.text =
            getString(R.string.kph_format, position.details?.windSpeedKPH ?: 0)
        binding.textViewMaxWind.text =
            getString(R.string.kph_format, position.details?.gustSpeedKPH ?: 0)
        binding.textViewMovement.text =
            position.details?.movement?.speedKPH?.toString() ?: 0.toString()
    }

    @DrawableRes
    private fun imageStorm(): Int {
        // "Typhoon" is checked before "Tropical Depression", so a name containing both gets the
        // typhoon icon. Any other name, or a null name, gets the tropical storm icon.
        return when {
            position.details?.stormName?.contains("Typhoon") == true -> R.drawable.ic_typhoon_storm
            position.details?.stormName?.contains("Tropical Depression") == true -> R.drawable.ic_tropical_depression
            else -> R.drawable.ic_tropical_storm
        }
    }

    private fun listenerView() {

    }

    companion object {
        private const val POSITION_EXTRA = "POSITION_EXTRA"
    }
}
