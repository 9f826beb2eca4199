package com.dralebex.module.windykotlin.core

import android.graphics.Bitmap

import java.io.InputStream

/**
 * A class for the basic definition of an image
 */
data class ImageSource(val bitmap: Bitmap? = null, val stream: InputStream? = null)
