/*
 * Holds a commenter's name paired with an integer comment value.
 */
package com.garvazo.common.model

data class SlideIntro(
    val commenter: String,
    val comment: Int
)
