/*
 * Stand-in for the three outside HTTP services the app calls, none of which is reachable here:
 *  - the weather API https://api.aerisapi.com/ : forecasts/{lat,long} (filter=1hr: hourly periods,
 *    otherwise daily; limit periods, 7 by default), conditions/{lat,long}, sunmoon/{lat,long},
 *    tropicalcyclones/ (active storms with track and forecast positions);
 *  - the fire-events API https://eonet.gsfc.nasa.gov/api/v2.1/ : categories/8 (open wildfires);
 *  - the IP lookup http://ip-api.com/ : json (the location of this machine, [ipLocation]).
 * It is okhttp's MockWebServer with a Dispatcher that computes each JSON answer from the request:
 * the place asked for, the time of the request, the filter and the limit. Weather numbers come
 * from a simple climate model (latitude, season, hour of day) plus smooth noise seeded by place
 * and time; sun and moon times from the standard sunrise equation and the synodic month; storms
 * and fires from seeds that change with the week and the day. Place names are the nearest city of
 * a small built-in list. Any other path answers 404.
 *
 * start() serves on loopback and sets the system properties AppModule reads for each base URL
 * (api.weather.url, api.fire.url, api.ip.url, api.countries.url). Call it before the Application
 * is created. After shutdown() the properties still point at the stopped server, so calls fail
 * as they would offline.
 */
package com.garvazo.stubs

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import com.google.gson.Gson
import java.net.InetAddress
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt

object StandInServer {
    const val WEATHER_URL_PROPERTY = "api.weather.url"
    const val FIRE_URL_PROPERTY = "api.fire.url"
    const val IP_URL_PROPERTY = "api.ip.url"
    const val COUNTRIES_URL_PROPERTY = "api.countries.url"

    /** Where the IP lookup places this machine: latitude to longitude. */
    @JvmStatic
    @Volatile
    var ipLocation: Pair<Double, Double> = 48.8566 to 2.3522

    private var server: MockWebServer? = null

    /** Starts the server (once) and points the app's base URLs at it. */
    @JvmStatic
    @Synchronized
    fun start(): MockWebServer {
        server?.let { return it }
        val s = MockWebServer()
        s.dispatcher = StandInDispatcher()
        s.start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty(WEATHER_URL_PROPERTY, url(s, "/aeris/"))
        System.setProperty(FIRE_URL_PROPERTY, url(s, "/eonet/api/v2.1/"))
        System.setProperty(IP_URL_PROPERTY, url(s, "/ip-api/"))
        System.setProperty(COUNTRIES_URL_PROPERTY, url(s, "/countries/api/v0.1/"))
        server = s
        return s
    }

    @JvmStatic
    @Synchronized
    fun shutdown() {
        server?.shutdown()
        server = null
    }

    // The address itself, not "localhost", which may resolve to ::1 where nothing listens.
    private fun url(s: MockWebServer, path: String) =
        s.url(path).newBuilder().host("127.0.0.1").build().toString()
}

private class StandInDispatcher : Dispatcher() {
    private val gson = Gson()

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return notFound()
        if (request.method != "GET") return notFound()
        val path = url.pathSegments.filter { it.isNotEmpty() }
        val now = System.currentTimeMillis() / 1000
        return when {
            // Only filter and limit are read from the query. Credentials and all other parameters
            // are ignored, whereas the live weather API refuses a request without a valid client
            // id and secret.
            path.size == 3 && path[0] == "aeris" && path[1] in listOf("forecasts", "conditions", "sunmoon") -> {
                val p = path[2].split(",").mapNotNull { it.trim().toDoubleOrNull() }
                if (p.size != 2 || abs(p[0]) > 90 || abs(p[1]) > 180) {
                    json(aerisError("invalid_location", "The requested location was not found."), 400)
                } else when (path[1]) {
                    "forecasts" -> json(Weather.forecast(p[0], p[1], url.queryParameter("filter") == "1hr",
                        url.queryParameter("limit")?.toIntOrNull() ?: 7, now))
                    "conditions" -> json(Weather.conditions(p[0], p[1], now))
                    else -> json(Weather.sunMoon(p[0], p[1], now))
                }
            }
            path == listOf("aeris", "tropicalcyclones") -> json(Storms.active(now))
            // Query parameters such as status, limit or days, which EONET applies to this list,
            // are ignored here, and each call returns the whole generated list.
            path == listOf("eonet", "api", "v2.1", "categories", "8") -> json(Fires.open(now))
            path == listOf("ip-api", "json") -> json(ipLookup())
            else -> notFound()
        }
    }

    /**
     * This returns fewer fields than the live IP lookup, which also carries regionName, zip,
     * timezone and isp. Here query is always the loopback address, where the live service echoes
     * the caller's public IP.
     */
    private fun ipLookup(): Map<String, Any> {
        val (lat, lon) = StandInServer.ipLocation
        val city = Places.nearest(lat, lon)
        return linkedMapOf(
            "status" to "success", "country" to city.country, "countryCode" to city.code,
            "region" to city.state.uppercase(), "city" to city.name, "lat" to lat, "lon" to lon,
            "query" to "127.0.0.1"
        )
    }

    private fun aerisError(code: String, description: String) = linkedMapOf(
        "success" to false, "error" to mapOf("code" to code, "description" to description),
        "response" to emptyList<Any>()
    )

    private fun json(body: Any, code: Int = 200) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body))

    private fun notFound() = MockResponse().setResponseCode(404)
        .setHeader("Content-Type", "application/json; charset=utf-8").setBody("{\"error\":\"not found\"}")
}

/** Deterministic noise in [-1, 1) from a few integers, and its smooth version over time. */
private object Noise {
    fun hash(vararg v: Long): Double {
        var h = -3750763034362895579L
        for (x in v) {
            h = (h xor x) * 1099511628211L
            h = h xor (h ushr 29)
        }
        h *= -4658895280553007687L
        h = h xor (h ushr 32)
        return (h ushr 11).toDouble() / (1L shl 53) * 2 - 1
    }

    /** Interpolates between knots every periodSeconds, so values drift smoothly with time. */
    fun smooth(key: Long, channel: Long, t: Long, periodSeconds: Long): Double {
        val k = Math.floorDiv(t, periodSeconds)
        val f = (t - k * periodSeconds).toDouble() / periodSeconds
        val s = f * f * (3 - 2 * f)
        return hash(key, channel, k) * (1 - s) + hash(key, channel, k + 1) * s
    }
}

private fun Double.round(decimals: Int): Double {
    val m = 10.0.pow(decimals)
    return (this * m).roundToLong() / m
}

/**
 * Times are written with the JVM's default zone offset, whereas the live weather API writes each
 * dateTimeISO with the place's own offset.
 */
private fun iso(t: Long): String =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(Date(t * 1000))

private fun rad(d: Double) = d * PI / 180

private fun deg(r: Double) = r * 180 / PI

/** Solar position by the sunrise equation (Wikipedia / NOAA approximation). */
private object Sun {
    /** Julian date of the mean solar noon at this longitude on the local solar day holding t. */
    private fun noon(lon: Double, t: Long): Double {
        val day = floor((t + lon / 360 * 86400) / 86400.0)
        return 2440588.0 + day - lon / 360
    }

    class Day(val transit: Double, val declination: Double)

    fun day(lon: Double, t: Long): Day {
        val jStar = noon(lon, t) - 2451545.0
        val m = (357.5291 + 0.98560028 * jStar) % 360
        val c = 1.9148 * sin(rad(m)) + 0.02 * sin(rad(2 * m)) + 0.0003 * sin(rad(3 * m))
        val lambda = (m + c + 180 + 102.9372) % 360
        val transit = 2451545.0 + jStar + 0.0053 * sin(rad(m)) - 0.0069 * sin(rad(2 * lambda))
        return Day(transit, asin(sin(rad(lambda)) * sin(rad(23.4397))))
    }

    fun unix(julian: Double) = ((julian - 2440587.5) * 86400).roundToLong()

    /** Half the time above the given altitude, in days; null when the sun never crosses it. */
    fun halfDay(lat: Double, d: Day, altitude: Double): Double? {
        val cosW = (sin(rad(altitude)) - sin(rad(lat)) * sin(d.declination)) / (cos(rad(lat)) * cos(d.declination))
        return if (cosW < -1 || cosW > 1) null else deg(acos(cosW)) / 360
    }

    fun elevation(lat: Double, lon: Double, t: Long): Double {
        val d = day(lon, t)
        val hourAngle = rad((t - unix(d.transit)) / 86400.0 * 360)
        return deg(asin(sin(rad(lat)) * sin(d.declination) + cos(rad(lat)) * cos(d.declination) * cos(hourAngle)))
    }
}

private object Weather {
    private val compass = listOf("N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW")

    class Sample(
        val tempC: Double, val humidity: Int, val sky: Int, val precipMM: Double, val windKPH: Double,
        val windDeg: Int, val pressureMB: Int, val visibilityKM: Double, val uvi: Int, val isDay: Boolean
    )

    /** The weather at one place and time: climate by latitude, season and hour, plus smooth noise. */
    fun sample(lat: Double, lon: Double, t: Long): Sample {
        val key = (lat * 10).roundToLong() * 7919 + (lon * 10).roundToLong()
        fun n(channel: Long, hours: Int) = Noise.smooth(key, channel, t, hours * 3600L)
        val dayOfYear = (t / 86400.0) % 365.2422
        val season = cos(2 * PI * (dayOfYear - 200) / 365.2422) * (if (lat >= 0) 1 else -1)
        val solarHour = ((t % 86400) / 3600.0 + lon / 15 + 48) % 24
        val tempC = 27 - 0.0075 * lat * lat + 0.18 * abs(lat) * season +
            4.5 * cos(2 * PI * (solarHour - 15) / 24) + 3 * n(1, 36) + n(2, 6)
        val sky = ((n(3, 12) + 1) * 50 + 15 * n(4, 3)).roundToInt().coerceIn(0, 100)
        val wet = n(5, 9)
        val precip = if (wet > 0.3 && sky > 55) ((wet - 0.3) * 7).round(2) else 0.0
        val wind = 6 + 14 * (n(6, 12) + 1) + abs(lat) / 9
        val elevation = Sun.elevation(lat, lon, t)
        val uv = if (elevation > 0) 12 * sin(rad(elevation)) * (1 - 0.7 * sky / 100) else 0.0
        return Sample(
            tempC = tempC,
            humidity = (45 + 0.35 * sky + (if (precip > 0) 15 else 0) - (tempC - 20) * 0.5).roundToInt().coerceIn(10, 100),
            sky = sky,
            precipMM = precip,
            windKPH = wind,
            windDeg = ((n(7, 24) + 1) * 180).toInt() % 360,
            pressureMB = (1013 - 9 * n(3, 12) - 2 * precip + 4 * n(8, 48)).roundToInt(),
            visibilityKM = (if (precip > 0) (10 - precip * 1.5).coerceAtLeast(1.0) else 24.1 - sky * 0.12).round(1),
            uvi = uv.roundToInt(),
            isDay = elevation > -0.833
        )
    }

    /** The weather's name and icon file, as the API names them. */
    private fun words(sky: Int, precipMM: Double, tempC: Double, isDay: Boolean): Pair<String, String> {
        val n = if (isDay) "" else "n"
        return when {
            precipMM > 0 && tempC <= 0 -> (if (precipMM < 1) "Light Snow" else "Snow") to "snow$n.png"
            precipMM >= 4 -> "Heavy Rain" to "rain$n.png"
            precipMM >= 1 -> "Rain" to "rain$n.png"
            precipMM > 0 -> "Light Rain" to "showers$n.png"
            sky < 7 -> (if (isDay) "Sunny" else "Clear") to (if (isDay) "sunny.png" else "clearn.png")
            sky < 32 -> (if (isDay) "Mostly Sunny" else "Mostly Clear") to "fair$n.png"
            sky < 70 -> "Partly Cloudy" to "pcloudy$n.png"
            sky < 87 -> "Mostly Cloudy" to "mcloudy$n.png"
            else -> "Cloudy" to "cloudy$n.png"
        }
    }

    private fun f(c: Double) = c * 9 / 5 + 32

    private fun period(
        t: Long, tempC: Double, minC: Double, maxC: Double, precipMM: Double, humidity: Int, uvi: Int,
        pressureMB: Int, sky: Int, windKPH: Double, windDeg: Int, visibilityKM: Double, isDay: Boolean
    ): Map<String, Any> {
        val (weather, icon) = words(sky, precipMM, tempC, isDay)
        return linkedMapOf(
            "timestamp" to t, "dateTimeISO" to iso(t),
            "maxTempC" to maxC.roundToInt(), "maxTempF" to f(maxC).roundToInt(),
            "minTempC" to minC.roundToInt(), "minTempF" to f(minC).roundToInt(),
            "tempC" to tempC.roundToInt(), "tempF" to f(tempC).roundToInt(),
            "precipMM" to precipMM.round(2), "precipIN" to (precipMM / 25.4).round(2),
            "humidity" to humidity, "uvi" to uvi,
            "pressureMB" to pressureMB, "pressureIN" to (pressureMB * 0.02953).round(2),
            "sky" to sky, "windDir" to compass[((windDeg + 11.25) / 22.5).toInt() % 16], "windDirDEG" to windDeg,
            "windSpeedKPH" to windKPH.roundToInt(), "windSpeedMPH" to (windKPH / 1.609).roundToInt(),
            "visibilityKM" to visibilityKM.round(1), "visibilityMI" to (visibilityKM / 1.609).round(1),
            "weather" to weather, "weatherPrimary" to weather, "icon" to icon, "isDay" to isDay
        )
    }

    private fun place(lat: Double, lon: Double): Map<String, Any> {
        val city = Places.nearest(lat, lon)
        return linkedMapOf("name" to city.name.lowercase(), "state" to city.state, "country" to city.code.lowercase())
    }

    private fun answer(lat: Double, lon: Double, extra: Map<String, Any>) = linkedMapOf(
        "success" to true,
        "response" to listOf(linkedMapOf<String, Any>("loc" to mapOf("long" to lon, "lat" to lat), "place" to place(lat, lon)) + extra)
    )

    /** limit hourly periods from this hour, or limit days from today (7:00 local, as the API does). */
    fun forecast(lat: Double, lon: Double, hourly: Boolean, limit: Int, now: Long): Map<String, Any> {
        val periods = if (hourly) {
            val start = now - now % 3600
            (0 until limit).map { i ->
                val t = start + i * 3600L
                val s = sample(lat, lon, t)
                period(t, s.tempC, s.tempC, s.tempC, s.precipMM, s.humidity, s.uvi, s.pressureMB, s.sky,
                    s.windKPH, s.windDeg, s.visibilityKM, s.isDay)
            }
        } else {
            // Days start at midnight in the JVM's default time zone, not in the place's own zone,
            // which the live weather API uses for its daily periods.
            val midnight = Calendar.getInstance().apply {
                timeInMillis = now * 1000
                set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
            }
            (0 until limit).map { day ->
                val start = (midnight.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, day) }.timeInMillis / 1000
                val hours = (0 until 24).map { sample(lat, lon, start + it * 3600L) }
                val temps = hours.map { it.tempC }
                val noon = hours[12]
                period(start + 7 * 3600, temps.average(), temps.min(), temps.max(), hours.sumOf { it.precipMM },
                    hours.map { it.humidity }.average().roundToInt(), hours.maxOf { it.uvi },
                    hours.map { it.pressureMB }.average().roundToInt(), hours.map { it.sky }.average().roundToInt(),
                    hours.map { it.windKPH }.average(), noon.windDeg, hours.minOf { it.visibilityKM }, true)
            }
        }
        return answer(lat, lon, mapOf("interval" to (if (hourly) "1hr" else "day"), "periods" to periods))
    }

    /** The conditions now, with the feels-like temperature from wind chill or heat index. */
    fun conditions(lat: Double, lon: Double, now: Long): Map<String, Any> {
        val s = sample(lat, lon, now)
        val v = s.windKPH.pow(0.16)
        val feels = when {
            s.tempC <= 10 && s.windKPH > 4.8 -> 13.12 + 0.6215 * s.tempC - 11.37 * v + 0.3965 * s.tempC * v
            s.tempC >= 27 -> {
                val tf = f(s.tempC)
                val rh = s.humidity.toDouble()
                val hi = -42.379 + 2.04901523 * tf + 10.14333127 * rh - 0.22475541 * tf * rh - 0.00683783 * tf * tf -
                    0.05481717 * rh * rh + 0.00122874 * tf * tf * rh + 0.00085282 * tf * rh * rh - 0.00000199 * tf * tf * rh * rh
                (hi - 32) * 5 / 9
            }
            else -> s.tempC
        }
        val (weather, icon) = words(s.sky, s.precipMM, s.tempC, s.isDay)
        val clouds = when {
            s.sky < 7 -> "CL"
            s.sky < 32 -> "FW"
            s.sky < 70 -> "SC"
            s.sky < 87 -> "BK"
            else -> "OV"
        }
        val period = linkedMapOf(
            "timestamp" to now, "dateTimeISO" to iso(now),
            "tempC" to s.tempC.round(1), "tempF" to f(s.tempC).round(1),
            "feelslikeC" to feels.round(1), "feelslikeF" to f(feels).round(1),
            "weather" to weather, "icon" to icon, "isDay" to s.isDay, "uvi" to s.uvi,
            "windDir" to compass[((s.windDeg + 11.25) / 22.5).toInt() % 16], "windSpeedKPH" to s.windKPH.round(1),
            "visibilityKM" to s.visibilityKM, "pressureMB" to s.pressureMB, "precipRateMM" to s.precipMM,
            "precipMM" to s.precipMM, "snowCM" to (if (s.tempC <= 0) s.precipMM.round(1) else 0.0),
            "humidity" to s.humidity, "cloudsCoded" to clouds
        )
        return answer(lat, lon, mapOf("periods" to listOf(period)))
    }

    /** Sun and moon for today at the place. */
    fun sunMoon(lat: Double, lon: Double, now: Long): Map<String, Any> {
        val d = Sun.day(lon, now)
        val transit = Sun.unix(d.transit)
        fun crossing(altitude: Double, sign: Int) = Sun.halfDay(lat, d, altitude)?.let { Sun.unix(d.transit + sign * it) }
        fun put(map: MutableMap<String, Any>, name: String, t: Long?) {
            if (t != null) { map[name] = t; map[name + "ISO"] = iso(t) }
        }
        val twilight = linkedMapOf<String, Any>()
        listOf("civil" to -6.0, "nautical" to -12.0, "astronomical" to -18.0).forEach { (name, altitude) ->
            put(twilight, name + "Begin", crossing(altitude, -1))
            put(twilight, name + "End", crossing(altitude, 1))
        }
        val noonElevation = Sun.elevation(lat, lon, transit)
        val sun = linkedMapOf<String, Any>()
        put(sun, "rise", crossing(-0.833, -1))
        put(sun, "set", crossing(-0.833, 1))
        put(sun, "transit", transit)
        sun["midnightSun"] = crossing(-0.833, 1) == null && noonElevation > 0
        sun["polarNight"] = crossing(-0.833, 1) == null && noonElevation <= 0
        sun["twilight"] = twilight

        // Moon age from a known new moon (2000-01-06 18:14 UTC) over the synodic month. The moon
        // crosses the meridian about age/29.53 of a lunar day after the sun, and stays up ~12.4 h.
        val phase = (((now / 86400.0 + 2440587.5 - 2451550.26) / 29.530588853) % 1 + 1) % 1
        val moonTransit = transit + (phase * 89428).roundToLong()
        val name = when {
            phase < 0.0339 || phase > 0.9661 -> "new moon"
            phase < 0.216 -> "waxing crescent"
            phase < 0.284 -> "first quarter"
            phase < 0.466 -> "waxing gibbous"
            phase < 0.534 -> "full moon"
            phase < 0.716 -> "waning gibbous"
            phase < 0.784 -> "last quarter"
            else -> "waning crescent"
        }
        val moon = linkedMapOf<String, Any>()
        put(moon, "rise", moonTransit - 22357)
        put(moon, "set", moonTransit + 22357)
        put(moon, "transit", moonTransit)
        put(moon, "underfoot", moonTransit + 44714)
        moon["phase"] = linkedMapOf(
            "phase" to phase.round(4), "name" to name,
            "illum" to ((1 - cos(2 * PI * phase)) / 2 * 100).roundToInt(),
            "age" to (phase * 29.530588853).round(2), "angle" to (phase * 360).round(2)
        )
        val start = Math.floorDiv(now + (lon / 360 * 86400).roundToLong(), 86400L) * 86400
        return linkedMapOf(
            "success" to true,
            "response" to listOf(linkedMapOf(
                "loc" to mapOf("long" to lon, "lat" to lat), "timestamp" to start, "dateTimeISO" to iso(start),
                "sun" to sun, "moon" to moon
            ))
        )
    }
}

/** Active tropical cyclones: one to three a week, each tracked every 6 h and forecast every 12 h. */
private object Storms {
    private class Basin(
        val code: String, val kind: String, val lat: Double, val lon: Double,
        val heading: Double, val turn: Double, val names: List<String>
    )

    private val basins = listOf(
        Basin("AL", "Hurricane", 14.0, -45.0, 285.0, 3.0, listOf("Alberto", "Beryl", "Chris", "Debby", "Ernesto", "Francine", "Gordon", "Helene", "Isaac", "Joyce", "Kirk", "Leslie", "Milton", "Nadine", "Oscar", "Patty", "Rafael", "Sara")),
        Basin("EP", "Hurricane", 13.0, -105.0, 290.0, 1.0, listOf("Aletta", "Bud", "Carlotta", "Daniel", "Emilia", "Fabio", "Gilma", "Hector", "Ileana", "John", "Kristy", "Lane", "Miriam", "Norman", "Olivia", "Paul")),
        Basin("WP", "Typhoon", 13.0, 140.0, 295.0, 2.5, listOf("Ewiniar", "Maliksi", "Gaemi", "Prapiroon", "Maria", "Son-Tinh", "Ampil", "Wukong", "Jongdari", "Shanshan", "Yagi", "Leepi", "Bebinca", "Pulasan", "Soulik")),
        Basin("SH", "Cyclone", -14.0, 75.0, 245.0, -2.5, listOf("Alvaro", "Belal", "Candice", "Djoungou", "Eleanor", "Filipo", "Gamane", "Hidaya", "Ialy", "Jeremy"))
    )

    private fun stormCat(kts: Double, kind: String) = when {
        kts < 34 -> "TD" to "Tropical Depression"
        kts < 64 -> "TS" to "Tropical Storm"
        kts < 83 -> "H1" to kind
        kts < 96 -> "H2" to kind
        kts < 113 -> "H3" to kind
        kts < 137 -> "H4" to kind
        else -> "H5" to kind
    }

    fun active(now: Long): Map<String, Any> {
        val week = Math.floorDiv(now, 7 * 86400L)
        // The list always holds one to three storms (1 plus the week number mod 3), whereas the
        // live endpoint has none in weeks with no active cyclone.
        val storms = (0 until 1 + (week % 3).toInt()).map { k -> storm(week, k, now) }
        return linkedMapOf("success" to true, "response" to storms)
    }

    private fun storm(week: Long, k: Int, now: Long): Map<String, Any> {
        fun r(channel: Long) = Noise.hash(week, k.toLong(), channel)
        val basin = basins[Math.floorMod(week + k, basins.size.toLong()).toInt()]
        val name = basin.names[Math.floorMod(week * 3 + k, basin.names.size.toLong()).toInt()]
        val number = Math.floorMod(week + 5 * k, 20L) + 1
        val year = Calendar.getInstance().apply { timeInMillis = now * 1000 }.get(Calendar.YEAR)
        val peak = 70 + 50 * r(1)
        val speed = 18 + 6 * r(2)
        val lastFix = now - Math.floorMod(now, 21600L)
        val genesis = lastFix - 21600L * (8 + Math.floorMod(week + k, 12L))

        var lat = basin.lat + 3 * r(3)
        var lon = basin.lon + 8 * r(4)
        var heading = basin.heading
        val track = mutableListOf<Map<String, Any>>()
        val forecast = mutableListOf<Map<String, Any>>()
        var t = genesis
        var step = 0
        var maxWind = 0.0
        var maxName = ""
        val end = lastFix + 5 * 86400
        while (t <= end) {
            val hours = (t - genesis) / 3600.0
            val wind = (25 + 1.2 * hours).coerceAtMost(peak) - (if (hours > 140) (hours - 140) * 0.6 else 0.0)
            val kts = wind.coerceAtLeast(20.0)
            val (cat, kind) = stormCat(kts, basin.kind)
            val stormName = "$kind $name"
            if (t <= lastFix && kts > maxWind) { maxWind = kts; maxName = stormName }
            val mb = (1010 - (kts - 25) * 0.8).roundToInt()
            val position = linkedMapOf(
                "location" to mapOf("type" to "Point", "coordinates" to listOf(lon.round(2), lat.round(2))),
                "details" to linkedMapOf(
                    "basin" to basin.code.lowercase(), "stormType" to (if (cat.startsWith("T")) cat else if (basin.kind == "Typhoon") "TY" else "H"),
                    "stormCat" to cat, "stormName" to stormName, "stormShortName" to name,
                    "advisoryNumber" to (step + 1).toString(),
                    "movement" to mapOf("speedKPH" to speed.roundToInt(), "directionDEG" to heading.roundToInt()),
                    "windSpeedKTS" to kts.round(1), "windSpeedKPH" to (kts * 1.852).roundToInt(),
                    "windSpeedMPH" to (kts * 1.1508).roundToInt(), "windSpeedMPS" to (kts * 0.5144).roundToInt(),
                    "gustSpeedKTS" to (kts * 1.25).roundToInt(), "gustSpeedKPH" to (kts * 1.25 * 1.852).roundToInt(),
                    "gustSpeedMPH" to (kts * 1.25 * 1.1508).roundToInt(), "gustSpeedMPS" to (kts * 1.25 * 0.5144).roundToInt(),
                    "pressureMB" to mb.toString(), "pressureIN" to String.format(Locale.US, "%.2f", mb * 0.02953)
                ),
                "timestamp" to t, "dateTimeISO" to iso(t),
                "loc" to mapOf("long" to lon.round(2), "lat" to lat.round(2))
            )
            if (t <= lastFix) track += position else forecast += position
            val dt = if (t < lastFix) 21600L else 43200L
            val km = speed * dt / 3600
            lat += km * cos(rad(heading)) / 111.0
            lon += km * sin(rad(heading)) / (111.0 * cos(rad(lat)))
            heading += basin.turn * dt / 21600
            t += dt
            step++
        }
        return linkedMapOf(
            "id" to "${basin.code}${"%02d".format(number)}$year",
            "profile" to mapOf("name" to name.uppercase(), "maxStormName" to maxName),
            "position" to track.last(),
            "track" to track,
            "forecast" to forecast
        )
    }
}

/** Open wildfires: a dozen or more a day in fire-prone regions, each with one to three daily fixes. */
private object Fires {
    private class Region(val name: String, val lat: Double, val lon: Double, val spread: Double)

    private val regions = listOf(
        Region("California, United States", 38.0, -121.0, 3.0), Region("Oregon, United States", 43.5, -121.5, 2.0),
        Region("British Columbia, Canada", 52.0, -122.0, 4.0), Region("Alberta, Canada", 56.0, -115.0, 4.0),
        Region("New South Wales, Australia", -33.0, 149.0, 3.0), Region("Western Australia, Australia", -28.0, 118.0, 5.0),
        Region("Andalusia, Spain", 37.5, -5.0, 1.5), Region("Attica, Greece", 38.1, 23.8, 1.0),
        Region("Sakha, Russia", 62.0, 130.0, 6.0), Region("Amazonas, Brazil", -5.0, -62.0, 5.0),
        Region("Mato Grosso, Brazil", -12.5, -55.0, 4.0), Region("Angola", -12.0, 18.0, 4.0)
    )

    fun open(now: Long): Map<String, Any> {
        val day = Math.floorDiv(now, 86400L)
        /**
         * There are always 12 to 17 fires, fixed by the day number (12 plus day mod 6), whereas
         * the live list grows and shrinks with real events.
         */
        val events = (0 until 12 + Math.floorMod(day, 6L).toInt()).map { i ->
            fun r(channel: Long) = Noise.hash(day, i.toLong(), channel)
            val region = regions[((r(1) + 1) / 2 * regions.size).toInt().coerceAtMost(regions.size - 1)]
            var lat = region.lat + region.spread * r(2)
            var lon = region.lon + region.spread * r(3)
            val id = "EONET_${5000 + Math.floorMod(day * 31 + i, 5000L)}"
            val geometries = (0..((r(4) + 1) * 1.5).toInt()).map { fix ->
                val t = (day - 2 + fix) * 86400 + 43200
                lat += 0.05 * r(10L + fix)
                lon += 0.05 * r(20L + fix)
                linkedMapOf("date" to iso(t), "type" to "Point", "coordinates" to listOf(lon.round(4), lat.round(4)))
            }
            linkedMapOf(
                "id" to id, "title" to "Wildfire in ${region.name}", "description" to "",
                "link" to "https://eonet.gsfc.nasa.gov/api/v2.1/events/$id",
                "categories" to listOf(mapOf("id" to 8, "title" to "Wildfires")),
                "sources" to listOf(mapOf("id" to "InciWeb", "url" to "https://inciweb.nwcg.gov/")),
                "geometries" to geometries
            )
        }
        return linkedMapOf(
            "id" to 8, "title" to "Wildfires",
            "description" to "Wildland fires includes all nature of fire, in forest and plains.",
            "link" to "https://eonet.gsfc.nasa.gov/api/v2.1/categories/8", "events" to events
        )
    }
}

/** A small list of cities; a place is named by the nearest one. */
private object Places {
    class City(val name: String, val state: String, val code: String, val country: String, val lat: Double, val lon: Double)

    private val cities = """
        Paris||FR|France|48.8566|2.3522
        London||GB|United Kingdom|51.5074|-0.1278
        Berlin||DE|Germany|52.52|13.405
        Madrid||ES|Spain|40.4168|-3.7038
        Rome||IT|Italy|41.9028|12.4964
        Lisbon||PT|Portugal|38.7223|-9.1393
        Amsterdam||NL|Netherlands|52.3676|4.9041
        Vienna||AT|Austria|48.2082|16.3738
        Warsaw||PL|Poland|52.2297|21.0122
        Stockholm||SE|Sweden|59.3293|18.0686
        Oslo||NO|Norway|59.9139|10.7522
        Helsinki||FI|Finland|60.1699|24.9384
        Dublin||IE|Ireland|53.3498|-6.2603
        Athens||GR|Greece|37.9838|23.7275
        Istanbul||TR|Turkey|41.0082|28.9784
        Moscow||RU|Russia|55.7558|37.6173
        Yakutsk||RU|Russia|62.0355|129.6755
        Kyiv||UA|Ukraine|50.4501|30.5234
        Reykjavik||IS|Iceland|64.1466|-21.9426
        Cairo||EG|Egypt|30.0444|31.2357
        Casablanca||MA|Morocco|33.5731|-7.5898
        Lagos||NG|Nigeria|6.5244|3.3792
        Nairobi||KE|Kenya|-1.2921|36.8219
        Luanda||AO|Angola|-8.8390|13.2894
        Johannesburg||ZA|South Africa|-26.2041|28.0473
        Cape Town||ZA|South Africa|-33.9249|18.4241
        Dubai||AE|United Arab Emirates|25.2048|55.2708
        Riyadh||SA|Saudi Arabia|24.7136|46.6753
        Tehran||IR|Iran|35.6892|51.389
        Karachi||PK|Pakistan|24.8607|67.0011
        New Delhi||IN|India|28.6139|77.209
        Mumbai||IN|India|19.076|72.8777
        Dhaka||BD|Bangladesh|23.8103|90.4125
        Bangkok||TH|Thailand|13.7563|100.5018
        Hanoi||VN|Vietnam|21.0285|105.8542
        Da Nang||VN|Vietnam|16.0544|108.2022
        Ho Chi Minh City||VN|Vietnam|10.8231|106.6297
        Singapore||SG|Singapore|1.3521|103.8198
        Kuala Lumpur||MY|Malaysia|3.139|101.6869
        Jakarta||ID|Indonesia|-6.2088|106.8456
        Manila||PH|Philippines|14.5995|120.9842
        Hong Kong||HK|Hong Kong|22.3193|114.1694
        Beijing||CN|China|39.9042|116.4074
        Shanghai||CN|China|31.2304|121.4737
        Seoul||KR|South Korea|37.5665|126.978
        Tokyo||JP|Japan|35.6762|139.6503
        Taipei||TW|Taiwan|25.033|121.5654
        Guam|gu|US|United States|13.4443|144.7937
        Sydney|nsw|AU|Australia|-33.8688|151.2093
        Melbourne|vic|AU|Australia|-37.8136|144.9631
        Perth|wa|AU|Australia|-31.9505|115.8605
        Auckland||NZ|New Zealand|-36.8485|174.7633
        Port Louis||MU|Mauritius|-20.1609|57.5012
        Honolulu|hi|US|United States|21.3069|-157.8583
        Anchorage|ak|US|United States|61.2181|-149.9003
        Seattle|wa|US|United States|47.6062|-122.3321
        San Francisco|ca|US|United States|37.7749|-122.4194
        Los Angeles|ca|US|United States|34.0522|-118.2437
        Denver|co|US|United States|39.7392|-104.9903
        Chicago|il|US|United States|41.8781|-87.6298
        Houston|tx|US|United States|29.7604|-95.3698
        Miami|fl|US|United States|25.7617|-80.1918
        New York|ny|US|United States|40.7128|-74.006
        Washington|dc|US|United States|38.9072|-77.0369
        Toronto|on|CA|Canada|43.6532|-79.3832
        Montreal|qc|CA|Canada|45.5017|-73.5673
        Vancouver|bc|CA|Canada|49.2827|-123.1207
        Edmonton|ab|CA|Canada|53.5461|-113.4938
        Mexico City||MX|Mexico|19.4326|-99.1332
        Acapulco||MX|Mexico|16.8531|-99.8237
        Havana||CU|Cuba|23.1136|-82.3666
        San Juan|pr|US|United States|18.4655|-66.1057
        Bogota||CO|Colombia|4.711|-74.0721
        Lima||PE|Peru|-12.0464|-77.0428
        Manaus||BR|Brazil|-3.119|-60.0217
        Sao Paulo||BR|Brazil|-23.5505|-46.6333
        Rio de Janeiro||BR|Brazil|-22.9068|-43.1729
        Santiago||CL|Chile|-33.4489|-70.6693
        Buenos Aires||AR|Argentina|-34.6037|-58.3816
    """.trimIndent().lines().map { line ->
        val f = line.split("|")
        City(f[0], f[1], f[2], f[3], f[4].toDouble(), f[5].toDouble())
    }

    fun nearest(lat: Double, lon: Double): City = cities.minBy { c ->
        val dLat = rad(c.lat - lat)
        val dLon = rad(c.lon - lon)
        val a = sin(dLat / 2).pow(2) + cos(rad(lat)) * cos(rad(c.lat)) * sin(dLon / 2).pow(2)
        asin(sqrt(a.coerceIn(0.0, 1.0)))
    }
}
