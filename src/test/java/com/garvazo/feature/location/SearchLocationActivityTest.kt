/*
 * Checks the location search. Typing filters a list of city names into suggestions; a picked
 * suggestion is geocoded and, if found, is sent Home through searchLocationClick and saved to the
 * history, whose rows show each place's temperature. DeviceGeocoder answers the geocoder's name
 * lookups from places, so only Tokyo and Paris resolve. The dao keeps one row per city with the
 * latest pick first, and the history list shows that order.
 */
package com.garvazo.feature.location

import android.location.Address
import android.location.Geocoder
import androidx.recyclerview.widget.RecyclerView
import com.garvazo.AppTest
import com.garvazo.databinding.ItemHistorySearchBinding
import com.garvazo.databinding.ItemSuggestSearchBinding
import com.garvazo.data.db.entities.Location
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

@Config(shadows = [SearchLocationActivityTest.DeviceGeocoder::class])
class SearchLocationActivityTest : AppTest() {
    /**
     * The device's geocoder service (absent under Robolectric): it knows the places in [places].
     * Robolectric's own ShadowGeocoder answers only the listener form, per instance.
     */
    @Implements(Geocoder::class)
    class DeviceGeocoder {
        /**
         * Gives one address for a known name and none for any other, cut to maxResults.
         */
        @Implementation
        fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
            places[locationName]?.let { (lat, lon) ->
                listOf(Address(Locale.US).apply { latitude = lat; longitude = lon })
            }.orEmpty().take(maxResults)
    }

    companion object {
        /**
         * (lat, lng) pairs; only these names resolve.
         */
        val places = mapOf("Tokyo, Japan" to (35.6762 to 139.6503), "Paris, France" to (48.8566 to 2.3522))
    }

    private fun openSearch(): SearchLocationActivity {
        val screen = launch(SearchLocationActivity::class.java).get()
        settle { screen.binding.recycleViewSuggest.adapter != null }
        return screen
    }

    /**
     * Only rows that are laid out; mapNotNull drops those off screen.
     */
    private fun RecyclerView.rows(): List<RecyclerView.ViewHolder> =
        (0 until (adapter?.itemCount ?: 0)).mapNotNull { findViewHolderForAdapterPosition(it) }

    /** Types [text] into the search field and returns the suggestions shown. */
    private fun type(screen: SearchLocationActivity, text: String): List<String> {
        screen.binding.editTextSearch.setText(text)
        settle(600)
        return screen.binding.recycleViewSuggest.rows()
            .map { ItemSuggestSearchBinding.bind(it.itemView).textViewNameCity.text.toString() }
    }

    private fun pickSuggestion(prefix: String, city: String): SearchLocationActivity {
        val screen = openSearch()
        val index = type(screen, prefix).indexOf(city)
        screen.binding.recycleViewSuggest.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        // Fails with the city's name if the screen doesn't close after the tap.
        check(settle { screen.isFinishing }) { "$city not picked" }
        return screen
    }

    private fun historyRows(screen: SearchLocationActivity) =
        screen.binding.recycleViewHistory.rows().map { ItemHistorySearchBinding.bind(it.itemView) }

    @Test
    fun typingAPrefixAndPickingACitySavesItWithItsTemperatureAndFliesHomeThere() {
        app.prefs.cityDefault.set("Paris")
        val screen = openSearch()
        val home = screen.subject.searchLocationClick.test()
        val suggestions = type(screen, "To")
        // Toronto at index 0 and Tokyo at index 2 are the rows tapped below.
        assertEquals(listOf("Toronto, Canada", "Toulouse, France", "Tokyo, Japan"), suggestions)
        // A place the geocoder can't find is neither sent Home nor saved.
        screen.binding.recycleViewSuggest.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle(500)
        assertFalse(screen.isFinishing)
        home.assertNoValues()
        assertTrue(screen.locationDao.getAll().isEmpty())

        screen.binding.recycleViewSuggest.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(settle { screen.isFinishing })
        // The coordinates sent are the geocoder's, as floats.
        home.assertValue(35.6762f to 139.6503f)
        val saved = screen.locationDao.getAll().single()
        assertEquals("Tokyo, Japan", saved.city)

        // Next time, the history row shows the place's temperature from the weather server.
        val again = openSearch()
        // The temperature arrives after the row does, so the wait is on its text.
        settle { historyRows(again).firstOrNull()?.textViewTemp?.text?.isNotEmpty() == true }
        val row = historyRows(again).single()
        assertEquals("Tokyo, Japan", row.textViewNameCity.text.toString())
        val tempC = app.prefs.getTempCWithLocationId(saved.id)!!
        // The stored Celsius value is cut to a whole degree: 12.7 shows as "12°".
        assertEquals("${tempC.toInt()}°", row.textViewTemp.text.toString())
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun everyHistoryRowGetsItsTemperaturePastTheFirstFive() {
        val cities = listOf("Paris", "Lyon", "Nice", "Lille", "Nantes", "Brest", "Dijon")
        val screen = openSearch()
        // Saved straight to the dao at latitudes 44 to 50.
        cities.forEachIndexed { i, city -> screen.locationDao.insert(Location(city = city, latitude = 44f + i, longitude = 2f)) }
        // Allows up to ten seconds for all seven rows to show a temperature.
        assertTrue(settle(10_000) { historyRows(screen).size == 7 && historyRows(screen).all { it.textViewTemp.text.isNotEmpty() } })
    }

    @Test
    fun prefixMatchesComeBeforeSubstringMatchesAndTheDefaultCityIsLeftOut() {
        // Toulouse also starts with "to", and is left out as the default city.
        app.prefs.cityDefault.set("Toulouse")
        val screen = openSearch()
        // "to" is also inside Houston and Pretoria, but prefix matches win.
        assertEquals(listOf("Toronto, Canada", "Tokyo, Japan"), type(screen, "to"))
        // No city starts with "zealand": the substring matches show.
        assertEquals(
            listOf("Auckland", "Wellington", "Christchurch", "Hamilton", "Dunedin").map { "$it, New Zealand" },
            type(screen, "zealand")
        )
    }

    @Test
    fun aCityPickedAgainKeepsOneHistoryRowAndMovesToTheTop() {
        app.prefs.cityDefault.set("Lima")
        pickSuggestion("To", "Tokyo, Japan")
        pickSuggestion("Par", "Paris, France")
        val last = pickSuggestion("Tok", "Tokyo, Japan")
        // One row per city, newest pick first.
        assertEquals(listOf("Tokyo, Japan", "Paris, France"), last.locationDao.getAll().map { it.city })

        // Picking from the history does the same, and flies Home to the saved place.
        val screen = openSearch()
        val home = screen.subject.searchLocationClick.test()
        settle { historyRows(screen).size == 2 }
        // Row 1 is Paris; tapping it sends Paris's saved coordinates and moves it to the top.
        historyRows(screen)[1].viewHistory.performClick()
        home.assertValue(48.8566f to 2.3522f)
        assertEquals(listOf("Paris, France", "Tokyo, Japan"), screen.locationDao.getAll().map { it.city })
    }
}
