package com.dralebex.module.windykotlin.core

import android.graphics.Bitmap

/**
 * An enumeration of the available compress formats.
 */
enum class CompressFormat {
    /**
     * GIF format.
     */
    GIF,

    /**
     * WEBP format.
     */
    WEBP,

    /**
     * PNG format.
     */
    PNG,

    /**
     * JPG format.
     */
    JPG,

    /**
     * Any non default format.
     */
    OTHER;

    /**
     * @return the [Bitmap.CompressFormat]
     */
    fun getBitmapCompressFormat(): Bitmap.CompressFormat? {
        return when (this) {
            // GIF has no bitmap encoder, so it maps to null; GIF streams are copied as raw bytes
            // instead.
            GIF -> null
            WEBP -> Bitmap.CompressFormat.WEBP
            PNG -> Bitmap.CompressFormat.PNG
            JPG -> Bitmap.CompressFormat.JPEG
            // OTHER encodes as PNG.
            OTHER -> Bitmap.CompressFormat.PNG
        }
    }
}
