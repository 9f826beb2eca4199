/*
 * Models one event from the map page as WindyMapView.onEvent parses it with Gson before passing it
 * on to the handler.
 */
package com.dralebex.module.windykotlin.core.models

import java.util.UUID

/**
 * An event sent by the map page, parsed from its JSON. An unknown name parses to null.
 */
data class WindyEventContent(
    val name: EventName? = null,
    val options: Options? = null
) {
    /**
     * time is the layer time step of a timeLoop event; uuid is the tapped marker of a markerclick.
     */
    data class Options(
        val time: Int? = null,
        val uuid: UUID? = null
    )

    /**
     * Gson matches constants to the page's event strings by exact name, so renaming one makes that
     * event's name parse to null.
     */
    enum class EventName {
        initialize, zoomstart, zoomend, movestart, moveend, zoom, move, timeLoop, markerclick, mapClick
    }
}
