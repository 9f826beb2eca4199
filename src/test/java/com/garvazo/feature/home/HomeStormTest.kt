/*
 * Checks Home's storm mode end to end on a running Home and the map scripts it sent. Tests either
 * tap the storm button, which fetches the tropical cyclone list from the server, or hand
 * setUpStorm a list built here from (lat, lng) pairs. They then read the map calls the page
 * received and the seekbar's range. whileStormsAnswer swaps the server's answer for the storm path
 * only, and every test starts Home and boots the map, in that order, before any storm is drawn.
 */
package com.garvazo.feature.home

import com.dralebex.module.windykotlin.core.models.Coordinate
import com.garvazo.common.extension.formatDateTime
import com.garvazo.common.model.storm.Loc
import com.garvazo.common.model.storm.Location
import com.garvazo.common.model.storm.Position
import com.garvazo.common.model.storm.TropicalResponse
import com.garvazo.feature.sheet.storm.StormBottomSheet
import com.garvazo.stubs.StandInServer
import com.garvazo.weathertracker.weatherapp.R
import com.google.gson.Gson
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.math.abs

class HomeStormTest : HomeTestBase() {
    /**
     * Coordinates go in twice: the GeoJSON-style list takes longitude first, while Loc names each
     * one; the timestamp is fixed at zero.
     */
    private fun position(lat: Double, lng: Double) =
        Position(location = Location(coordinates = arrayListOf(lng, lat)), loc = Loc(long = lng, lat = lat), timestamp = 0)

    /**
     * Each pair is (lat, lng); track holds the observed positions and forecast the predicted ones,
     * both in order.
     */
    private fun storm(track: List<Pair<Double, Double>>, forecast: List<Pair<Double, Double>>) = TropicalResponse(
        track = ArrayList(track.map { position(it.first, it.second) }),
        forecast = ArrayList(forecast.map { position(it.first, it.second) })
    )

    @Test
    fun stormButtonDrawsTheStormsAndAMarkerTapShowsItsPosition() {
        app.prefs.isUpgraded.set(true)
        val home = startHome()
        initializeMap(home)
        // The expected storms come from the same server Home fetches from, so the counts below
        // follow whatever that server returns.
        val storms = server("tropicalcyclones/")["response"].asJsonArray.map { it.asJsonObject }
        // Positions per storm, observed plus forecast; one marker is drawn for each.
        val sizes = storms.map { it["track"].asJsonArray.size() + it["forecast"].asJsonArray.size() }

        home.binding.imageStorm.performClick()
        assertTrue(settle { home.markerList.isNotEmpty() })
        assertEquals(storms.size, calls(home, "addPolygon").size)
        assertEquals(storms.size, calls(home, "addPolyline").size)
        // The one addMarker call beyond the storm positions is the saved-location pin that
        // initializeMap waited for.
        assertEquals(sizes.sum(), calls(home, "addMarker").size - 1)
        val bar = home.binding.seekBarLiveRadar
        // The bar has one step per position of the selected storm, counted from zero: a storm of
        // five positions gives a max of 4.
        assertEquals(sizes[home.selectedIndexStorm] - 1, bar.max)
        assertEquals(0, bar.progress)
        assertTrue(home.binding.textViewHourLiveRadar.text.startsWith("Storm position "))

        // The last marker is the last forecast position of the last storm.
        val expected = storms.last()["forecast"].asJsonArray.last().asJsonObject
        val details = expected["details"].asJsonObject
        // The coordinates list is longitude first, so it destructures as (lng, lat).
        val (lng, lat) = expected["location"].asJsonObject["coordinates"].asJsonArray.map { it.asDouble }
        val marker = home.markerList.last()
        assertEquals(Coordinate(lat, lng), marker.coordinate)
        // A marker tap reaches Home as a markerclick event from the page, carrying the marker's
        // uuid.
        home.binding.windyMapView.onEvent("""{"name":"markerclick","options":{"uuid":"${marker.uuid}"}}""")
        // Looked up afresh on each call, since the sheet is added only after the tap and is
        // replaced on recreation.
        fun sheet() = home.supportFragmentManager.fragments.filterIsInstance<StormBottomSheet>().firstOrNull()
        assertTrue(settle { sheet()?.dialog?.isShowing == true })
        val shown = sheet()!!.binding
        assertEquals(details["stormShortName"].asString, shown.textViewNameStorm.text.toString())
        assertEquals(formatDateTime("dd-MM-yyyy hh:mm a", expected["timestamp"].asInt), shown.textViewDateTime.text.toString())
        assertEquals(home.getString(R.string.location_format, lat, lng), shown.textViewCurrentLocation.text.toString())
        assertEquals(home.getString(R.string.kph_format, details["windSpeedKPH"].asInt), shown.textViewMaxSustained.text.toString())
        // The tapped marker belongs to the last storm, so the bar now spans that storm's
        // positions.
        assertEquals(sizes.last() - 1, bar.max)

        // A rotation recreates Home, and the system brings the sheet back with the same position.
        homeController.recreate()
        val restored = homeController.get().supportFragmentManager.fragments.filterIsInstance<StormBottomSheet>().single()
        assertEquals(details["stormShortName"].asString, restored.binding.textViewNameStorm.text.toString())
        // Closing Home cancels the fetches the new instance started, so none lands in the next test.
        homeController.pause().stop().destroy()
    }

    /** Runs [block] while the storm service answers [answer]; every other call gets the stand-in's own answer. */
    private fun whileStormsAnswer(answer: MockResponse, block: () -> Unit) {
        // The server's own dispatcher is kept so that every other path keeps its usual answer.
        val server = StandInServer.start()
        val standIn = server.dispatcher
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.contains("tropicalcyclones")) answer else standIn.dispatch(request)
        }
        // Restored in finally so that a failed assertion in block leaves no storm answer behind
        // for later cases.
        try { block() } finally { server.dispatcher = standIn }
    }

    @Test
    fun stormModeCopesWithNoStormAFailedFetchAndAStormOfOnePosition() {
        app.prefs.isUpgraded.set(true)
        val home = startHome()
        initializeMap(home)
        val bar = home.binding.seekBarLiveRadar
        val label = home.binding.textViewHourLiveRadar
        // A successful answer with an empty storm list.
        val noStorm = MockResponse().setBody("""{"success":true,"response":[]}""")
        // With nothing to show, storm mode ends at once: the seekbar goes on over the layer's times.
        for (answer in listOf(noStorm, MockResponse().setResponseCode(500))) whileStormsAnswer(answer) {
            home.binding.imageStorm.performClick()
            // The loading view hiding marks the storm fetch as finished, whichever way it ended.
            assertTrue(settle { !home.binding.viewLoading.root.isShown })
            // Moving the bar after the fetch shows which mode it drives: the label then names the
            // layer style rather than a storm position.
            bar.progress = 1
            settle(200)
            assertFalse(home.isHurricane)
            assertTrue(label.text.toString(), label.text.startsWith(app.prefs.layerStyle.get()))
            settle(1_000)
        }

        // A storm just formed has one position: the bar has that one step, and the map flies there.
        val single = storm(listOf(10.0 to 100.0), emptyList())
        whileStormsAnswer(MockResponse().setBody(Gson().toJson(mapOf("success" to true, "response" to listOf(single))))) {
            home.binding.imageStorm.performClick()
            assertTrue(settle { home.markerList.isNotEmpty() && !home.binding.viewLoading.root.isShown })
            assertTrue(home.isHurricane)
            // A max of zero leaves the one step at index 0.
            assertEquals(0, bar.max)
            assertTrue(label.text.startsWith("Storm position "))
            // The first argument of the latest setView call holds the point the map flew to.
            val flownTo = calls(home, "setView").last()[0].asJsonObject
            assertEquals(10.0 to 100.0, flownTo["lat"].asDouble to flownTo["lng"].asDouble)
        }
    }

    @Test
    fun theForecastConeWidensEachStepAndEndsInARoundedCap() {
        val home = startHome()
        initializeMap(home)
        // Moving east along 10°N, one degree a step: two observed positions, three forecast.
        home.setUpStorm(listOf(storm(listOf(10.0 to 100.0, 10.0 to 101.0), listOf(10.0 to 102.0, 10.0 to 103.0, 10.0 to 104.0))))
        // Track and forecast join into one line of [lat, lng] points, running from 100°E through
        // 104°E.
        val line = calls(home, "addPolyline").last()[0].asJsonArray.map { p -> p.asJsonArray.map { it.asDouble } }
        assertEquals((100..104).map { listOf(10.0, it.toDouble()) }, line)

        val ring = calls(home, "addPolygon").last()[0].asJsonArray.map { p -> p.asJsonArray.let { it[0].asDouble to it[1].asDouble } }
        // At a given longitude, the cone's half width is the distance from the 10°N track line to
        // the ring point there that lies farthest from it.
        fun halfWidthAt(lng: Double) = ring.filter { abs(it.second - lng) < 1e-3 }.maxOf { abs(it.first - 10.0) }
        // The width is zero at the last observed position and then grows by 0.4 for each forecast
        // step: 0.9, 1.3, 1.7.
        assertEquals(0.0, halfWidthAt(101.0), 1e-3)
        assertEquals(0.9, halfWidthAt(102.0), 1e-3)
        assertEquals(1.3, halfWidthAt(103.0), 1e-3)
        assertEquals(1.7, halfWidthAt(104.0), 1e-3)
        // The cap is a half circle ahead of the last forecast position, as wide as the cone there.
        assertEquals(104.0 + 1.7, ring.maxOf { it.second }, 1e-3)
        // Every ring point east of 104°E lies 1.7 from the last forecast position, to within 1e-3,
        // which makes the cap a half circle.
        assertTrue(ring.filter { it.second > 104.001 }.all { abs(Math.hypot(it.first - 10.0, it.second - 104.0) - 1.7) < 1e-3 })
    }

    @Test
    fun theSeekbarFollowsTheStormNearestHome() {
        val home = startHome()
        initializeMap(home)
        // The Atlantic storm has five positions and the Pacific one three.
        val atlantic = storm(listOf(18.0 to -40.0, 19.0 to -41.0, 20.0 to -42.0), listOf(21.0 to -43.0, 22.0 to -44.0))
        val pacific = storm(listOf(14.0 to 142.0, 15.0 to 141.0), listOf(16.0 to 140.0))
        val bar = home.binding.seekBarLiveRadar

        // From the default place the Atlantic storm is picked, and its five positions give a max
        // of 4.
        home.setUpStorm(listOf(atlantic, pacific))
        assertEquals(0, home.selectedIndexStorm)
        assertEquals(4, bar.max)

        // With the saved location moved beside the Pacific storm, the same list selects index 1,
        // whose three positions give a max of 2.
        app.prefs.latLocation.set(13.44f)
        app.prefs.longLocation.set(144.79f)
        home.setUpStorm(listOf(atlantic, pacific))
        assertEquals(1, home.selectedIndexStorm)
        assertEquals(2, bar.max)
    }
}
