/*
 * Shows storm details for a tapped marker: matches it by uuid, finds the storm position at its
 * coordinate, and points the seek bar there.
 */
package com.garvazo.feature.home

import com.garvazo.common.model.storm.Position
import com.garvazo.feature.sheet.storm.StormBottomSheet
import com.dralebex.module.windykotlin.core.models.Coordinate
import com.dralebex.module.windykotlin.core.models.WindyEventContent

internal suspend fun HomeActivity.selectStormForMarker(content: WindyEventContent) {
    markerList.forEach { marker ->
        if (marker.uuid == content.options?.uuid) {
            var stormDetail = Position()
            // Every storm is scanned without stopping, so the last match wins; with none, indices
            // keep old values and the sheet gets an empty Position.
            tropicals.forEachIndexed { index, tropicalResponse ->
                tropicalResponse.listStorm().forEachIndexed { indexItem, item ->
                    val coordinate = Coordinate(item.loc?.lat ?: 0.0, item.loc?.long ?: 0.0)
                    if (coordinate == marker.coordinate) {
                        selectedIndexStorm = index
                        countSeekbar = indexItem
                        stormDetail = item
                    }
                }
            }
            updateTextStorm()
            // Five positions give a max of 4, one step per index.
            binding.seekBarLiveRadar.max = tropicals[selectedIndexStorm].listStorm().size - 1
            StormBottomSheet(stormDetail).show(supportFragmentManager, null)
        }
    }
}
