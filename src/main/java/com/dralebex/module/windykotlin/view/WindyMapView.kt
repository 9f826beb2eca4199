/*
 * Hosts the map page and bridges it in both directions. Outgoing calls all go through call, which
 * encodes every argument with Gson and either runs the script at once or queues it in pending
 * until onPageFinished sets pageReady. Incoming events reach onEvent on the bridge thread, are
 * parsed there and are posted to the main looper for the handler. addMarker first renders the
 * marker's icon into a PNG with iconUrl so the page can load it by file URL.
 */
package com.dralebex.module.windykotlin.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.dralebex.module.windykotlin.core.CompressFormat
import com.dralebex.module.windykotlin.core.FileManager
import com.dralebex.module.windykotlin.core.FileManagerImpl
import com.dralebex.module.windykotlin.core.ImageSource
import com.dralebex.module.windykotlin.core.models.Coordinate
import com.dralebex.module.windykotlin.core.models.Marker
import com.dralebex.module.windykotlin.core.models.WindyEventContent
import com.dralebex.module.windykotlin.core.models.WindyInitOptions
import com.dralebex.module.windykotlin.core.models.WindyZoomPanOptions
import com.google.gson.Gson
import java.io.File
import java.util.UUID

/**
 * The Windy map: a WebView showing assets/windy/index.html, which boots the Windy map API. Each
 * call here runs `windyApp.<call>(<json args>)` on that page; calls made before the page has
 * loaded wait and run in order once it has. The page reports its events through [onEvent] (the
 * "WindyBridge" JavaScript interface), and they reach the [WindyEventHandler] on the main thread.
 */
@SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
class WindyMapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    private val gson = Gson()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val fileManager: FileManager = FileManagerImpl()
    /**
     * Null until setEventHandler runs; events that arrive earlier are parsed and then dropped by
     * the safe call in onEvent.
     */
    private var eventHandler: WindyEventHandler? = null
    /**
     * Flips once from false to true in onPageReady; after that, pending stays empty and every call
     * runs directly.
     */
    private var pageReady = false
    private val pending = mutableListOf<String>()

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // Marker icons are files in the app's storage, loaded as file:// images by the page.
        settings.allowFileAccess = true
        // The view itself is the bridge object, so onEvent, its only @JavascriptInterface method,
        // is what the page can call.
        addJavascriptInterface(this, BRIDGE)
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                onPageReady()
            }
        }
        // Loaded last so that the bridge and the client are both in place before the page can run
        // or finish.
        loadUrl(PAGE)
    }

    fun setEventHandler(handler: WindyEventHandler) {
        eventHandler = handler
    }

    /**
     * Called by the page (on the WebView's bridge thread) with an event as JSON, for example
     * {"name":"markerclick","options":{"uuid":"..."}}.
     */
    @JavascriptInterface
    fun onEvent(json: String) {
        // Parsing runs on the bridge thread before the post; a name outside EventName gives a null
        // name, and malformed JSON makes fromJson throw here.
        val event = gson.fromJson(json, WindyEventContent::class.java)
        mainHandler.post {
            eventHandler?.onEvent(event)
        }
    }

    fun setOptions(options: WindyInitOptions) = call("setOptions", options)

    /**
     * Saves the marker's icon resource as a PNG in the app's files and passes its file URL along.
     */
    fun addMarker(marker: Marker) {
        // Gson turns the marker's fields into an object, and iconUrl is added alongside them as an
        // extra property.
        val json = gson.toJsonTree(marker).asJsonObject
        // Drawing and saving the icon happen here on the caller's thread, before the script is
        // queued or run.
        json.addProperty("iconUrl", iconUrl(marker))
        call("addMarker", json)
    }

    fun removeMarker(uuid: UUID) = call("removeMarker", uuid)

    fun addPolygon(points: List<List<Double>>) = call("addPolygon", points)

    fun addPolyline(points: List<List<Double>>) = call("addPolyline", points)

    /** Removes every polyline. */
    fun removePolyline() = call("removePolyline")

    /** Removes every polygon. */
    fun removePolygon() = call("removePolygon")

    fun changeLayer(overlay: String, isolines: String) = call("changeLayer", overlay, isolines)

    fun setView(coordinate: Coordinate, zoom: Int, options: WindyZoomPanOptions) = call("setView", coordinate, zoom, options)

    /** Starts (true) or stops (false) stepping the layer time, which the page reports as timeLoop events. */
    fun setTimer(isPlay: Boolean) = call("setTimer", isPlay)

    /** Goes back to the first time step. */
    fun resetTimer() = call("resetTimer")

    /** Shows the layer at time step [index] (3 hours each from the start timestamp). */
    fun setTimestampMap(index: Int) = call("setTimestampMap", index)

    private fun call(name: String, vararg args: Any?) {
        // Example: setView(Coordinate(1.0, 2.0), 5, WindyZoomPanOptions(true, 0.5)) builds
        // windyApp.setView({"lat":1.0,"lng":2.0},5,{"animate":true,"duration":0.5}); a call with
        // no args, such as resetTimer, builds windyApp.resetTimer().
        val script = "windyApp.$name(${args.joinToString(",") { gson.toJson(it) }})"
        // Scripts queue in call order, so the page sees the same sequence whether or not it had
        // finished loading.
        if (pageReady) evaluate(script) else pending.add(script)
    }

    private fun evaluate(script: String) {
        // The null callback discards whatever the script returns.
        evaluateJavascript(script, null)
    }

    private fun onPageReady() {
        // onPageFinished can be reported more than once, and this guard makes sure only the first
        // report flushes the queue.
        if (pageReady) return
        pageReady = true
        // Runs in insertion order, then clears the queue so no script runs twice.
        pending.forEach { evaluate(it) }
        pending.clear()
    }

    private fun iconUrl(marker: Marker): String? {
        val res = marker.icon.icon.iconRes
        // Example: Point(32, 40) on a density 2.5 screen gives an 80 x 100 px bitmap; toInt
        // truncates, so 33 dp at density 1.5 gives 49 px.
        val density = resources.displayMetrics.density
        val width = (marker.icon.size.x * density).toInt()
        val height = (marker.icon.size.y * density).toInt()
        // A null drawable, like a null path from saveImage below, makes iconUrl null, and
        // addMarker still sends the marker.
        val drawable = ContextCompat.getDrawable(context, res) ?: return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        // The file name holds the resource id and the pixel size, so the same icon at the same
        // size always maps to the same file under filesDir/windy.
        val path = fileManager.saveImage(
            context, ImageSource(bitmap = bitmap), "icon_${res}_${width}x$height.png",
            File(context.filesDir, "windy").path, CompressFormat.PNG, 100
        ) ?: return null
        return "file://$path"
    }

    companion object {
        /**
         * Loaded once from init; the page it names defines the windyApp object that every script
         * calls.
         */
        const val PAGE = "file:///android_asset/windy/index.html"
        /**
         * The name under which the page sees this view; the page's calls to onEvent use it.
         */
        const val BRIDGE = "WindyBridge"
    }
}
