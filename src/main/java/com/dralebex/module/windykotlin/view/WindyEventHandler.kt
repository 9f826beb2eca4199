/*
 * Callback a screen hands to WindyMapView.setEventHandler to receive parsed page events.
 */
package com.dralebex.module.windykotlin.view

import com.dralebex.module.windykotlin.core.models.WindyEventContent

/**
 * Receives the map page's events on the main thread.
 */
interface WindyEventHandler {
    fun onEvent(event: WindyEventContent)
}
