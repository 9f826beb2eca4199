package com.dralebex.module.windykotlin.core.models

import androidx.annotation.DrawableRes

/**
 * A marker image given as a drawable or mipmap resource id.
 */
data class Icon(@DrawableRes val iconRes: Int)
