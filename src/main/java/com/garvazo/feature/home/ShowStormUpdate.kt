/*
 * Collapses the home view, calls updateViewCollapse with false, then hands the storm list it was
 * built with to setUpStorm.
 */
package com.garvazo.feature.home

import com.garvazo.common.model.storm.TropicalResponse

import java.util.ArrayList

class ShowStormUpdate(private val activity: HomeActivity, private val list: ArrayList<TropicalResponse>) {
    operator fun invoke() {
        activity.viewCollapse()
        activity.updateViewCollapse(false)
        activity.setUpStorm(list)
    }
}
