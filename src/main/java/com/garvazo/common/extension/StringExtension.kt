package com.garvazo.common.extension

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.text.DecimalFormat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Splits on single spaces, so runs of spaces keep their empty words.
 */
fun String.capitalizeAllWords() = split(" ").map { it.capitalize() }.joinToString(" ")

suspend fun getBitmapFromURL(imgUrl: String): Bitmap? {
    return withContext(Dispatchers.IO) {
        var bm: Bitmap? = null;
        try {
            val aURL = URL(imgUrl)
            val conn = aURL.openConnection() as HttpURLConnection
            conn.doInput = true;
            conn.connect();
            val inStream = conn.inputStream
            // decodeStream returns null for bytes it cannot decode; an IOException also leaves
            // null.
            bm = BitmapFactory.decodeStream(inStream)

        } catch (e: IOException) {
        }

        bm;
    }
}

/**
 * Blocks the calling thread. Returns null on any exception or a non-200 status.
 */
fun String.urlToByteArray(): ByteArray? {
    return try {
        val aURL = URL(this)
        val conn = aURL.openConnection() as HttpURLConnection
        conn.doInput = true
        // The connect attempt gets up to 1 s; each read waits up to 1.5 s.
        conn.connectTimeout = 1000
        conn.readTimeout = 1500
        conn.connect()
        if (conn.responseCode == HttpURLConnection.HTTP_OK) {
            val inStream = conn.inputStream
            val outputStream = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            while (true) {
                val size = inStream.read(buffer)
                if (size == -1) {
                    break
                }
                outputStream.write(buffer, 0, size)
            }
            val byteArray = outputStream.toByteArray()
            byteArray
        } else {
            null
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun Double.doubleShorten(): String{
    // Keeps at most one decimal with HALF_EVEN rounding: 2.25 gives "2.2", 3.0 gives "3".
    val format = DecimalFormat("0.#")
    return  format.format(this)
}
