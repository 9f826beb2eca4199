package com.dralebex.module.windykotlin.core

import android.content.Context

import java.io.IOException

/**
 * A simple interface for classes that can save images from an [ImageSource] to app internal storage.
 */
interface FileManager {

    /**
     * Saves an image from an [ImageSource] to the app internal storage.
     *
     * @param context The application context
     * @param source  The [ImageSource] which contains the image
     * @param filename The name of the new file
     * @param path The folder where the image should be saved
     * @param compressFormat The desired compress format
     * @param quality The quality of the new file
     * @return the absolute path of the saved file
     */
    @Throws(IOException::class)
    fun saveImage(
        context: Context,
        source: ImageSource,
        filename: String,
        path: String,
        compressFormat: CompressFormat,
        quality: Int
    ): String?
}
