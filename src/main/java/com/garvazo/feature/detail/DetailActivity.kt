/*
 * Shows one weather detail screen, chosen by an intent index, with a day list whose selected item
 * drives the summary text. onCreate reads two intent extras, then initView fills images, titles
 * and favorite icons, initData attaches the adapters and loads their lists, and listenerView wires
 * the clicks. indexPosition picks the row in DataConstants, the row in FavoriteDao and the
 * DetailType branch in setTextContent, while indexItemPosition picks the day. Like and unlike taps
 * write to FavoriteDao before the icons change, and each tap reads the DAO again to decide the new
 * state.
 */
package com.garvazo.feature.detail

import android.os.Bundle
import com.garvazo.common.App
import com.garvazo.common.constant.DataConstants
import com.garvazo.common.enumType.DetailType
import com.garvazo.common.extension.clickWithDebounce
import com.garvazo.common.extension.heightNavigationStatus
import com.garvazo.common.extension.scrollToMiddle
import com.garvazo.common.navigator.Navigator
import com.garvazo.data.db.dao.favorite.FavoriteDao
import com.garvazo.databinding.ActivityDetailBinding
import com.garvazo.feature.detail.adapter.AboutDetailAdapter
import com.garvazo.feature.detail.adapter.DayDetailAdapter
import com.garvazo.weathertracker.weatherapp.R
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DetailActivity : Hilt_DetailActivity<ActivityDetailBinding>(ActivityDetailBinding::inflate) {
    /**
     * Indexes DataConstants.contentWeather, DataConstants.aboutWeather and favoriteDao.getAll(),
     * and is compared with DetailType ordinals; it is 0 when the extra is absent.
     */
    private var indexPosition = 0
    /**
     * Day index into App.app.lisDataDaily and the day list, also 0 when the extra is absent.
     */
    private var indexItemPosition = 0

    @Inject
    lateinit var dayDetailAdapter: DayDetailAdapter

    @Inject
    lateinit var aboutDetailAdapter: AboutDetailAdapter

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var favoriteDao: FavoriteDao

    /**
     * These three keep their last values between setTextContent calls, so an indexPosition that
     * matches no branch shows the previous text, which is empty at first.
     */
    private var titleDaily = ""
    private var textTempTitle = ""
    private var textTempDesc = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        indexPosition = intent.getIntExtra(DETAIL_POSITION_EXTRA, 0)
        indexItemPosition = intent.getIntExtra(DETAIL_ITEM_POSITION_EXTRA, 0)
        // initView calls setTextContent and scrollToMiddle before initData attaches the adapters
        // and fills them.
        initView()
        initData()
        listenerView()
    }

    private fun initView() {
        binding.root.heightNavigationStatus { heightBottom, heightTop ->
            binding.viewBottom.layoutParams.height = heightBottom
            binding.viewTop.layoutParams.height = heightTop
        }
        setTextContent(indexItemPosition)
        binding.recycleViewDayDetail.scrollToMiddle(indexItemPosition)
        // updateViewFavorite also writes these flags back through favoriteDao.update, so opening
        // the screen stores the row's current values again.
        updateViewFavorite(
            favoriteDao.getAll()[indexPosition].isFavorite(),
            favoriteDao.getAll()[indexPosition].isUnFavorite()
        )
        Glide.with(this)
            .load(DataConstants.contentWeather[indexPosition].imageTop)
            .into(binding.imageTitle)
        Glide.with(this)
            .load(DataConstants.contentWeather[indexPosition].imageContent)
            .into(binding.imageContent)

        // titleTop, title2 and desc2 are string resource ids, resolved here through getString.
        binding.textTitle.text = resources.getString(DataConstants.contentWeather[indexPosition].titleTop)
        binding.textTitle2.text = resources.getString(DataConstants.contentWeather[indexPosition].title2)
        binding.textDesc2.text = resources.getString(DataConstants.contentWeather[indexPosition].desc2)
    }

    private fun initData() {
        binding.recycleViewDayDetail.adapter = dayDetailAdapter
        binding.recyclerViewAbout.adapter = aboutDetailAdapter

        // The day list comes from App.app.listDataDetail, but setTextContent reads
        // App.app.lisDataDaily at the same position.
        dayDetailAdapter.addData(App.app.listDataDetail)
        aboutDetailAdapter.addData(DataConstants.aboutWeather[indexPosition])
        // This marks the day passed in the intent as the selected item, matching the text set in
        // initView.
        dayDetailAdapter.selectedPosition = indexItemPosition
    }

    private fun listenerView() {
        binding.viewClose.clickWithDebounce { finish() }
        // A tapped day recomputes the summary for that position and centres it in the list.
        dayDetailAdapter.onItemClick = { position ->
            setTextContent(position)
            binding.recycleViewDayDetail.scrollToMiddle(position)
        }
        // If the row is already liked, a tap clears both flags. Otherwise it sets like and clears
        // unlike. After a tap, like and unlike are never both true.
        binding.imageLike.clickWithDebounce {
            if(favoriteDao.getAll()[indexPosition].isFavorite()) {
                updateViewFavorite(false, false)
            }
            else updateViewFavorite(true, false)
        }
        // Mirrors the like toggle: if the row is already disliked, a tap clears both flags,
        // otherwise it sets unlike and clears like.
        binding.imageUnlike.clickWithDebounce {
            if(favoriteDao.getAll()[indexPosition].isUnFavorite()) {
                updateViewFavorite(false, false)
            }
            else updateViewFavorite(false, true)
        }
        binding.viewShare.clickWithDebounce {
            navigator.startShareActivity(false)
        }
        binding.share.clickWithDebounce {
            navigator.showSupport()
        }
    }

    /**
     * Persists both flags for indexPosition first, then picks the red or plain icon for each flag.
     */
    private fun updateViewFavorite(isFavorite: Boolean, isUnFavorite: Boolean) {
        favoriteDao.update(indexPosition, isFavorite, isUnFavorite)
        binding.imageLike.setImageResource(
            if (isFavorite) R.drawable.ic_like_red
            else R.drawable.ic_like
        )
        binding.imageUnlike.setImageResource(
            if (isUnFavorite) R.drawable.ic_unlike_red
            else R.drawable.ic_unlike
        )
    }

    private fun setTextContent(position: Int) {
        // getOrNull makes an out-of-range position a no-op, so the views keep their current text.
        App.app.lisDataDaily.getOrNull(position)?.run {
            if(indexPosition == DetailType.FEEL_LIKE.ordinal) {
                // Day 0 has no previous day and always gets "Feel warmer". Otherwise it compares
                // maxTempC with the day before: 30 against 28 gives warmer, and 28 against 28
                // gives cooler, because the test is strict. A null counts as 0.
                val status = if (position == 0) {
                    "Feel warmer"
                } else {
                    if ((this.maxTempC ?: 0) > (App.app.lisDataDaily[position - 1].maxTempC ?: 0)) {
                        "Feel warmer"
                    } else "Feel cooler"
                }
                titleDaily = "$status."
                // prefs.isTempC chooses the Celsius or Fahrenheit range, and missing values print
                // as 0.
                textTempTitle = if (prefs.isTempC.get()) "${this.minTempC ?: 0}° - ${this.maxTempC ?: 0}°" else "${this.minTempF ?: 0}° - ${this.maxTempF ?: 0}°"
                textTempDesc = "$status due to humidity"
            } else if(indexPosition == DetailType.UV_INDEX.ordinal) {
                // The first matching bound wins: uvi 4 gives Moderate, 7 gives Very High because 7
                // is not below 7, and 10 or above gives Extreme.
                val status = when {
                    (this.uvi ?: 0) < 2 -> "Low"
                    (this.uvi ?: 0) < 5 -> "Moderate"
                    (this.uvi ?: 0) < 7 -> "High"
                    (this.uvi ?: 0) < 10 -> "Very High"
                    else -> "Extreme"
                }
                titleDaily = "The maximum levels are $status, at UVI ${this.uvi ?: 0}."
                textTempTitle = "${this.uvi ?: 0} UVI"
                textTempDesc = status
            } else if(indexPosition == DetailType.PRECIPITATION.ordinal) {
                // Bounds are strict: 0.005 mm gives the no-rain text, 10 gives the possibility
                // text, and exactly 50 falls through to heavy rain.
                titleDaily = when {
                    (this.precipMM ?: 0.00) < 0.01 -> "Slight no chance of rain tomorrow."
                    (this.precipMM ?: 0.00) < 6 -> "Slight chance of light rain showers tomorrow."
                    (this.precipMM ?: 0.00) < 15 -> "There is a possibility of rain tomorrow."
                    (this.precipMM ?: 0.00) < 50 -> "There is a possibility of moderate rain tomorrow."
                    else -> "There is a possibility of heavy rain tomorrow."
                }
                textTempTitle = "${this.precipMM ?: 0}mm"
                textTempDesc = "Same to: ${this.precipIN ?: 0}in"
            } else if(indexPosition == DetailType.WIND.ordinal) {
                // Bounds are inclusive, so 6 picks desc_about_wind_2. Anything above 118 is the
                // top one, desc_about_wind_13.
                titleDaily = when {
                    (this.windSpeedKPH ?: 0.00) <= 0 -> resources.getString(R.string.desc_about_wind_1)
                    (this.windSpeedKPH ?: 0.00) <= 6 -> resources.getString(R.string.desc_about_wind_2)
                    (this.windSpeedKPH ?: 0.00) <= 12 -> resources.getString(R.string.desc_about_wind_3)
                    (this.windSpeedKPH ?: 0.00) <= 20 -> resources.getString(R.string.desc_about_wind_4)
                    (this.windSpeedKPH ?: 0.00) <= 29 -> resources.getString(R.string.desc_about_wind_5)
                    (this.windSpeedKPH ?: 0.00) <= 39 -> resources.getString(R.string.desc_about_wind_6)
                    (this.windSpeedKPH ?: 0.00) <= 50 -> resources.getString(R.string.desc_about_wind_7)
                    (this.windSpeedKPH ?: 0.00) <= 62 -> resources.getString(R.string.desc_about_wind_8)
                    (this.windSpeedKPH ?: 0.00) <= 75 -> resources.getString(R.string.desc_about_wind_9)
                    (this.windSpeedKPH ?: 0.00) <= 89 -> resources.getString(R.string.desc_about_wind_10)
                    (this.windSpeedKPH ?: 0.00) <= 103 -> resources.getString(R.string.desc_about_wind_11)
                    (this.windSpeedKPH ?: 0.00) <= 118 -> resources.getString(R.string.desc_about_wind_12)
                    else -> resources.getString(R.string.desc_about_wind_13)
                }
                // A null wind direction shows as empty text.
                textTempTitle = this.windDir ?: ""
                textTempDesc = "Speed: ${this.windSpeedKPH ?: 0}km/h"
            } else if(indexPosition == DetailType.VISIBILITY.ordinal) {
                // Only the km figure comes from the data, and the wording is fixed.
                titleDaily = "Visibility is good, at ${this.visibilityKM ?: 0}km"
                textTempTitle = "${this.visibilityKM ?: 0}km"
                textTempDesc = "Good visibility now"
            } else if(indexPosition == DetailType.PRESSURE.ordinal) {
                // millibar to mmHg
                titleDaily = "The average pressure is ${((this.pressureMB ?: 0) * 0.75006).toInt()} mm"
                // Truncates after converting: 1013 mb times 0.75006 is 759.81, shown as 759 mm.
                textTempTitle = "${((this.pressureMB ?: 0) * 0.75006).toInt()} mm"
                textTempDesc = "Pressure now"
            }

            // These run after every branch, including when no DetailType matched.
            binding.textTempTitle.text = textTempTitle
            binding.textTempDesc.text = textTempDesc
            binding.textTitle1.text = titleDaily
        }
    }

    companion object {
        /**
         * Intent extra keys. Callers must use these names, or onCreate falls back to index 0.
         */
        const val DETAIL_POSITION_EXTRA = "DETAIL_POSITION_EXTRA"
        const val DETAIL_ITEM_POSITION_EXTRA = "DETAIL_ITEM_POSITION_EXTRA"
    }
}
