/*
 * Formats text and numbers, and fetches images or raw bytes over HTTP. getBitmapFromURL moves its
 * work to the IO dispatcher, so it needs a coroutine. urlToByteArray blocks the thread that calls
 * it. Both disconnect in finally and return null on failure.
 */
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
 * Splits on single spaces, so repeated spaces leave empty words. Only each word's first character
 * changes.
 */
fun String.capitalizeAllWords() = split(" ").map { it.capitalize() }.joinToString(" ")

suspend fun getBitmapFromURL(imgUrl: String): Bitmap? {
    return withContext(Dispatchers.IO) {
        var bm: Bitmap? = null;
        var conn: HttpURLConnection? = null
        try {
            val aURL = URL(imgUrl)
            conn = aURL.openConnection() as HttpURLConnection
            conn.doInput = true;
            conn.connect();
            // decodeStream returns null for bytes it cannot decode; an IOException also leaves
            // null. The stream and the connection are closed either way.
            bm = conn.inputStream.use { inStream -> BitmapFactory.decodeStream(inStream) }

        } catch (e: IOException) {
        } finally {
            conn?.disconnect()
        }

        bm;
    }
}

fun String.urlToByteArray(): ByteArray? {
    var conn: HttpURLConnection? = null
    return try {
        val aURL = URL(this)
        conn = aURL.openConnection() as HttpURLConnection
        conn.doInput = true
        // Timeouts are in milliseconds: one second to connect and 1.5 seconds for each read.
        conn.connectTimeout = 1000
        conn.readTimeout = 1500
        conn.connect()
        // Any status other than 200 returns null without reading the body.
        if (conn.responseCode == HttpURLConnection.HTTP_OK) {
            conn.inputStream.use { inStream ->
                val outputStream = ByteArrayOutputStream()
                val buffer = ByteArray(1024)
                while (true) {
                    // read returns -1 at the end of the stream. Each chunk holds up to 1024 bytes.
                    val size = inStream.read(buffer)
                    if (size == -1) {
                        break
                    }
                    outputStream.write(buffer, 0, size)
                }
                outputStream.toByteArray()
            }
        } else {
            null
        }
    } catch (e: Exception) {
        // Any exception, including a timeout, is printed and returned as null.
        e.printStackTrace()
        null
    } finally {
        conn?.disconnect()
    }
}

fun Double.doubleShorten(): String{
    // Keeps at most one decimal with half-even rounding and the default locale's separator. For
    // example, 2.25 gives 2.2 and 3.0 gives 3.
    val format = DecimalFormat("0.#")
    return  format.format(this)
}
