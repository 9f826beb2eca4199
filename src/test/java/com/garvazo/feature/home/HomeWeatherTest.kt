/*
 * Checks Home's weather screen against answers read straight from the server: the current, today's
 * and storm figures it shows, and the redisplay after a switch to Fahrenheit. It also checks that
 * the day open in the per-day list stays open through that refresh, and the UV band and pressure
 * text of the detail rows that fetchDataDaily builds for several places.
 */
package com.garvazo.feature.home

import com.garvazo.databinding.ItemDailyDayWeatherBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog

class HomeWeatherTest : HomeTestBase() {
    /**
     * Drops the trailing degree sign and parses the rest: "21°" gives 21.0.
     */
    private fun shownDegrees(text: CharSequence) = text.toString().removeSuffix("°").toDouble()

    @Test
    fun showsTheSavedPlacesWeatherAndRefetchesOnUnitChange() {
        val home = startHome()
        val b = home.binding
        // The same "lat,lng" form that the server's paths take.
        val location = "${place.first},${place.second}"
        // The first period of the first entry is the one Home shows as now; the forecast read
        // below is picked the same way for today.
        val now = server("conditions/$location")["response"].asJsonArray[0].asJsonObject["periods"].asJsonArray[0].asJsonObject
        val today = server("forecasts/$location?limit=7")["response"].asJsonArray[0].asJsonObject["periods"].asJsonArray[0].asJsonObject
        val storms = server("tropicalcyclones/")["response"].asJsonArray.size()

        assertEquals(now["tempC"].asDouble, shownDegrees(b.textViewTemp.text), 1.0)
        assertEquals("Paris", b.textViewNameCity.text.toString())
        assertEquals("Paris", b.textViewCityHide.text.toString())
        assertEquals("H: ${today["maxTempC"].asInt}°", b.textViewTempMax.text.toString())
        assertEquals("L: ${today["minTempC"].asInt}°", b.textViewTempMin.text.toString())
        assertTrue(b.recyclerViewForecast.adapter!!.itemCount in 1..24)
        assertEquals(7, b.recyclerViewDailyPerDay.adapter!!.itemCount)
        // Six detail rows per day; the second test reads UV at index 1 and pressure at index 5.
        assertEquals(6, b.recyclerViewDetail.adapter!!.itemCount)
        assertEquals("$storms", b.numberStorm.text.toString())
        assertEquals("$storms", b.numberStormOption.text.toString())

        // A day opened in the per-day list stays the one open when the list is refreshed.
        fun days() = (0 until 7).map { ItemDailyDayWeatherBinding.bind(b.recyclerViewDailyPerDay.findViewHolderForAdapterPosition(it)!!.itemView) }
        settle(600) // taps within 500 ms of the clock's start are dropped
        days()[2].root.performClick()
        assertEquals(listOf(2), days().indices.filter { days()[it].viewShowDetail.isShown })

        // Turning Celsius off makes Home fetch again; the wait ends once today's maximum is shown
        // in Fahrenheit.
        app.prefs.isTempC.set(false)
        assertTrue(settle { b.textViewTempMax.text.toString() == "H: ${today["maxTempF"].asInt}°" })
        assertEquals(now["tempF"].asDouble, shownDegrees(b.textViewTemp.text), 1.5)
        assertTrue(settle { days()[0].textViewMaxTemp.text.toString() == "${today["maxTempF"].asInt}°" })
        assertEquals(listOf(2), days().indices.filter { days()[it].viewShowDetail.isShown })

        // The calls' bodies, with the place asked for, are not written to the log of a release build.
        assertTrue(ShadowLog.getLogsForTag("AppModule").isEmpty())
    }

    @Test
    fun detailRowsBandTheUvIndexAndGivePressureInMillimetres() {
        val home = startHome()
        // The list index is the UV value: 0–1 Low, 2–4 Moderate, 5–6 High and 7–9 Very High, while
        // getOrElse gives Extreme from 10 up, so uvi 6 reads High and 11 reads Extreme.
        val bandByIndex = listOf("Low", "Low", "Moderate", "Moderate", "Moderate", "High", "High", "Very High", "Very High", "Very High")
        val bandsSeen = mutableSetOf<String>()
        // The places run from far north and far south to the tropics, so their UV values fall in
        // different bands.
        for ((lat, lon) in listOf(80f to 0f, -80f to 0f, 48.8566f to 2.3522f, 0f to 30f, -33.87f to 151.21f, 21.3f to -157.86f)) {
            // Emptied first so that the wait below ends on this place's data, not the previous
            // one's.
            app.lisDataDaily = emptyList()
            home.fetchDataDaily(lat, lon)
            assertTrue(settle { app.lisDataDaily.isNotEmpty() })
            app.lisDataDaily.forEachIndexed { day, period ->
                val uv = app.listDetail[day][1]
                assertEquals("${period.uvi}", uv.desc)
                assertEquals("uvi ${period.uvi}", bandByIndex.getOrElse(period.uvi!!) { "Extreme" }, uv.desc2)
                bandsSeen += uv.desc2
                // 0.75006 mmHg per millibar, cut to whole millimetres: 1013 mb reads "759 mm".
                assertEquals("${(period.pressureMB!! * 0.75006).toInt()} mm", app.listDetail[day][5].desc)
            }
        }
        // At least three bands must appear, so the banding is not checked on a single value.
        assertTrue("bands seen: $bandsSeen", bandsSeen.size >= 3)
    }
}
