/*
 * Lists the tutorial pages as constants whose ordinals, 0 to 2, follow declaration order. Each
 * page pairs a preview drawable resource id with string resource ids for its title and
 * description.
 */
package com.garvazo.domain.domain

import androidx.annotation.Keep

import com.garvazo.weathertracker.weatherapp.R

@Keep
enum class Tutorial(
    val preview: Int,
    val title: Int,
    val description: Int
) {
    Preview0(
        R.drawable.preview_tutorial_1,
        R.string.title_tutorial_1,
        R.string.description_tutorial_1
    ),
    Preview1(
        R.drawable.preview_tutorial_2,
        R.string.title_tutorial_2,
        R.string.description_tutorial_2
    ),
    Preview2(
        R.drawable.preview_tutorial_3,
        R.string.title_tutorial_3,
        R.string.description_tutorial_3
    )
}
