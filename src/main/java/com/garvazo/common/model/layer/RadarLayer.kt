/*
 * Groups a list of StyleLayer entries under an integer id and title.
 */
package com.garvazo.common.model.layer

data class RadarLayer(
    val id: Int,
    val title: Int,
    val styleLayer: List<StyleLayer>
)
