/*
 * Checks Home's map through what HomeTestBase records from the web map. calls(home, name) gives
 * the argument lists of each recorded call to name, and scripts gives the evaluated script lines.
 * The tests cover the first options and pin, layer choice through subject.selectLayer, the play
 * button, and how the seekbar label reads a layer and a time step.
 */
package com.garvazo.feature.home

import androidx.core.view.isVisible
import com.garvazo.common.constant.DataConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeMapTest : HomeTestBase() {
    /** Picks a layer as the layer screen does, through the shared subject, and waits for the map to change. */
    private fun pickLayer(home: HomeActivity, group: Int, child: Int) {
        // The count is taken before posting and the wait is for it to grow, so an earlier
        // changeLayer cannot satisfy the wait.
        val before = calls(home, "changeLayer").size
        // The Triple carries the style id of child child in layerWindy[group], plus both indexes.
        home.subject.selectLayer.onNext(Triple(DataConstants.layerWindy[group].styleLayer[child], group, child))
        check(settle { calls(home, "changeLayer").size > before }) { "layer not applied" }
    }

    /**
     * changeLayer's arguments as strings: the base layer, then the isoline layer or "off".
     */
    private fun lastLayerChange(home: HomeActivity) = calls(home, "changeLayer").last().map { it.asString }

    @Test
    fun pinsHomeShowsAPickedLayerAndPlaysItsTimeLoop() {
        val home = startHome()
        initializeMap(home)
        // setOptions must have run exactly once at start, with wind as the overlay.
        val options = calls(home, "setOptions").single()[0].asJsonObject
        assertEquals("wind", options["overlay"].asString)
        val pin = calls(home, "addMarker").single()[0].asJsonObject["coordinate"].asJsonObject
        // The pin must match the test place within 1e-4 degrees on each axis.
        assertEquals(place.first.toDouble(), pin["lat"].asDouble, 1e-4)
        assertEquals(place.second.toDouble(), pin["lng"].asDouble, 1e-4)

        // Group 7, child 2 is gusts: changeLayer gets gust with no isolines, prefs store the id
        // and both indexes, and the label follows.
        pickLayer(home, 7, 2)
        assertEquals(listOf("gust", "off"), lastLayerChange(home))
        assertEquals("gust", app.prefs.idLayerStyle.get())
        assertEquals(7 to 2, app.prefs.positionLayer.get() to app.prefs.positionChildLayer.get())
        assertEquals("Wind gusts now", home.binding.textViewHourLiveRadar.text.toString())

        // Play starts the page's timer and swaps the play button for stop.
        home.binding.imageViewLiveRadarPlay.performClick()
        assertEquals("windyApp.setTimer(true)", scripts(home).last())
        assertTrue(home.binding.imageViewLiveRadarStop.isVisible)
        assertFalse(home.binding.imageViewLiveRadarPlay.isVisible)
    }

    @Test
    fun isolineLayersShowTheirBaseLayerWithPressureIsolines() {
        val home = startHome()
        initializeMap(home)
        // 4,1 gives temp with pressure isolines; 8,1 gives pressure with its own isolines; 8,0
        // gives pressure alone.
        pickLayer(home, 4, 1)
        assertEquals(listOf("temp", "pressure"), lastLayerChange(home))
        pickLayer(home, 8, 1)
        assertEquals(listOf("pressure", "pressure"), lastLayerChange(home))
        pickLayer(home, 8, 0)
        assertEquals(listOf("pressure", "off"), lastLayerChange(home))
    }

    @Test
    fun seekbarLabelReadsTheLayerAndItsTimeStep() {
        val home = startHome()
        initializeMap(home)
        val bar = home.binding.seekBarLiveRadar
        val label = home.binding.textViewHourLiveRadar
        assertEquals("Wind Speeds now", label.text.toString())
        pickLayer(home, 4, 4)
        // Picking humidity (4,4) sets the bar to 40 steps.
        assertEquals(40, bar.max)
        assertEquals("Humidity now", label.text.toString())

        // Each step is three hours: progress 9 is 27 hours, read as "1 day 3 hours", and step 40
        // is 120 hours, read as "5 day".
        bar.progress = 9
        assertTrue(settle { label.text.toString() == "Humidity 1 day 3 hours" })
        assertEquals("windyApp.setTimestampMap(9)", scripts(home).last())

        // A timeLoop event from the page moves the bar to time 40 and relabels it, the reverse of
        // the seekbar path.
        home.binding.windyMapView.onEvent("""{"name":"timeLoop","options":{"time":40}}""")
        assertTrue(settle { label.text.toString() == "Humidity 5 day" })
        assertEquals(40, bar.progress)
    }
}
