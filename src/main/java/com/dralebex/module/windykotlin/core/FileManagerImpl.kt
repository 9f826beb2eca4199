/*
 * Saves an image from an ImageSource to a file in the given folder and returns its absolute path,
 * or null when encoding or writing fails. saveImage first fills an in-memory buffer with the whole
 * encoded image. Only after that does it create the folder and write the buffer to disk, so a
 * source that can't be encoded never creates a file. A GIF from a stream is copied byte for byte,
 * and every other case goes through Bitmap.compress.
 */
package com.dralebex.module.windykotlin.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class FileManagerImpl : FileManager {

    @Throws(IOException::class)
    override fun saveImage(context: Context, source: ImageSource, filename: String, path: String, compressFormat: CompressFormat, quality: Int): String? {
        val file = File(path, filename)
        // A file already at this path is returned as it is, without checking its content, format
        // or quality.
        if (file.exists()) return file.absolutePath

        val out = ByteArrayOutputStream()
        var fileOutputStream: FileOutputStream? = null

        return try {
            // A bitmap wins over a stream when both are set. GIF has no bitmap encoder, so a bitmap
            // can't be saved as GIF and the result is null.
            if (source.bitmap != null) {
                source.bitmap.compress(compressFormat.getBitmapCompressFormat() ?: return null, quality, out)
            } else if (source.stream != null) {
                val stream = source.stream
                if (compressFormat === CompressFormat.GIF) {
                    // Raw bytes are copied in 1024-byte chunks until read returns -1, because
                    // Bitmap has no GIF encoder and GIF data can only be kept unchanged.
                    val buffer = ByteArray(1024)
                    var count = stream!!.read(buffer, 0, buffer.size)
                    while (count != -1) {
                        out.write(buffer, 0, count)
                        count = stream!!.read(buffer, 0, buffer.size)
                    }
                    out.flush()
                } else {
                    // Bytes that don't decode as an image give null.
                    val bmp: Bitmap = BitmapFactory.decodeStream(stream) ?: return null //get bitmap from stream
                    // The !! holds because GIF takes the branch above and every other value maps
                    // to a real format; OTHER is written as PNG.
                    bmp.compress(compressFormat.getBitmapCompressFormat()!!, quality, out)
                }
            } else {
                // This exception isn't caught below, so an ImageSource with neither field set
                // reaches the caller as an exception, not as null.
                throw IllegalArgumentException("The ImageSource needs to define a image by 'bitmap' or 'stream'")
            }

            val directory = File(path)
            if (!directory.exists()) {
                directory.mkdirs()
            }
            val destination = File(directory, filename)

            fileOutputStream = FileOutputStream(destination)
            fileOutputStream.write(out.toByteArray())
            destination.absolutePath
        } catch (e: FileNotFoundException) {
            Log.e(FileManagerImpl::class.java.simpleName, e.toString())
            null
        } catch (e: IOException) {
            Log.e(FileManagerImpl::class.java.simpleName, e.toString())
            null
        } finally {
            // Runs on success and on failure; the stream is still null if the error came before
            // the file was opened.
            fileOutputStream?.close()
        }
    }
}
