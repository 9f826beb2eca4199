/*
 * One style option for a layer, with premium, selection and type fields.
 */
package com.garvazo.common.model.layer

data class StyleLayer(
    val title: Int,
    val image: Int,
    val overlays: String,
    val currentPremium: Int? = null,
    val isPremium: Boolean = false,
    val isSelected: Boolean = false,
    val type: Int = 0
) {
    /**
     * Computed on each read from overlays, so the two always match.
     */
    val idLayer: String get() = overlays
}
