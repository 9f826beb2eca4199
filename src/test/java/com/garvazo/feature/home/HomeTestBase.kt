/*
 * Gives the Home tests a shared setup. startHome sets a returning user's preferences at a place,
 * launches HomeActivity and waits for its first data; initializeMap then plays the page's load and
 * boot events so that Home starts talking to the map. RecordingWebView, registered as the WebView
 * shadow, keeps each script Home sends. calls picks out the scripts of the form
 * windyApp.name(args), removes the prefix and closing paren and wraps the rest in brackets so the
 * arguments parse as one JSON array: windyApp.addPolyline([[10,100]]) gives [[[10,100]]], whose
 * element 0 is the point list. server asks the weather server directly, so tests compare the
 * screen with the same data.
 */
package com.garvazo.feature.home

import android.webkit.ValueCallback
import android.webkit.WebView
import com.dralebex.module.windykotlin.view.WindyMapView
import com.garvazo.AppTest
import com.garvazo.stubs.StandInServer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView

/** Robolectric's WebView, which also keeps every script sent to its page, oldest first. */
@Implements(WebView::class)
open class RecordingWebView : ShadowWebView() {
    /**
     * Kept per WebView shadow; each script is added before it is passed on to the page.
     */
    val scripts = mutableListOf<String>()

    @Implementation
    override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
        scripts.add(script)
        super.evaluateJavascript(script, callback)
    }
}

/** Home for a returning user, the map page's calls, and the stand-in server's own answers. */
@Config(shadows = [RecordingWebView::class])
abstract class HomeTestBase : AppTest() {
    /**
     * Default (lat, lng) for startHome.
     */
    val place = 48.8566f to 2.3522f

    /** The last Home that [startHome] started. */
    lateinit var homeController: ActivityController<HomeActivity>

    /** Starts Home at [at] and waits until the weather, the per-day details and the storm count have come in. */
    fun startHome(at: Pair<Float, Float> = place): HomeActivity {
        app.prefs.isConfigLanguage.set(true)
        app.prefs.isAcceptedTutorial.set(true)
        app.prefs.latLocation.set(at.first)
        app.prefs.longLocation.set(at.second)
        // Kept so that tests can recreate or close this Home.
        homeController = launch(HomeActivity::class.java)
        val home = homeController.get()
        // Fails with the message if the city name, the storm list or the detail rows are still
        // empty after 15 seconds.
        check(settle(15_000) {
            home.binding.textViewNameCity.text.isNotEmpty() && home.tropicals.isNotEmpty() &&
                (home.binding.recyclerViewDetail.adapter?.itemCount ?: 0) > 0
        }) { "Home did not load its weather" }
        return home
    }

    /** The page finishes loading, then reports that the map has booted; Home then pins the saved location. */
    fun initializeMap(home: HomeActivity) {
        val map = home.binding.windyMapView
        // The page must report that it finished loading before the initialize event is sent.
        Shadow.extract<RecordingWebView>(map).webViewClient.onPageFinished(map, WindyMapView.PAGE)
        map.onEvent("""{"name":"initialize"}""")
        // Home answers initialize by pinning the saved location, so the first addMarker call marks
        // the map as booted.
        check(settle { calls(home, "addMarker").isNotEmpty() }) { "no pin after initialize" }
    }

    /** Every script the map's page received, oldest first. */
    fun scripts(home: HomeActivity): List<String> = Shadow.extract<RecordingWebView>(home.binding.windyMapView).scripts

    /** The arguments of every `windyApp.<name>(...)` call the page received, oldest first. */
    fun calls(home: HomeActivity, name: String): List<JsonArray> = scripts(home)
        .filter { it.startsWith("windyApp.$name(") }
        .map { JsonParser().parse("[" + it.removePrefix("windyApp.$name(").removeSuffix(")") + "]").asJsonArray }

    /** The stand-in weather server's answer to [path], asked directly. */
    fun server(path: String): JsonObject {
        // The base URL comes from the system property StandInServer sets, and path is appended to
        // it as is.
        val url = System.getProperty(StandInServer.WEATHER_URL_PROPERTY) + path
        // A blocking call; use closes the response once the body has been read.
        return OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use {
            JsonParser().parse(it.body!!.string()).asJsonObject
        }
    }
}
