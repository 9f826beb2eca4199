/*
 * Holds the app's fixed display catalogues in one Kotlin singleton: intro slides, nine groups of
 * radar overlays, six weather-detail cards, and the explanatory texts behind those cards. Almost
 * every entry stores Android resource ids (R.string, R.drawable) rather than resolved text or
 * images, so whoever shows an entry must turn those ids into strings and drawables through a
 * Context. The object is created the first time any member is read, and every list is built at
 * that point. The var properties are shared, process-wide state: any code can replace them, and
 * every later reader sees the new list.
 */
package com.garvazo.common.constant

import com.garvazo.common.enumType.IAPSheetType
import com.garvazo.common.model.SlideIntro
import com.garvazo.common.model.daily.DetailWeather
import com.garvazo.common.model.layer.RadarLayer
import com.garvazo.common.model.layer.StyleLayer
import com.garvazo.common.model.weatherDetail.AboutDetail
import com.garvazo.common.model.weatherDetail.WeatherDetail
import com.garvazo.weathertracker.weatherapp.R

/**
 * Because this is an object, there is exactly one instance, and every member is effectively
 * static. Changing a var here affects every screen that reads it afterwards.
 */
object DataConstants {
    /**
     * Five intro slides, in display order, each pairing a plain string with a string resource id.
     * Adding a slide means adding both a resource and an entry here; the list's size is the slide
     * count.
     */
    val slideIntro = listOf(
        SlideIntro("skywatcher01", R.string.slide1),
        SlideIntro("cloudchaser", R.string.slide2),
        SlideIntro("stormspotter", R.string.slide3),
        SlideIntro("rainmaker-22", R.string.slide4),
        SlideIntro("sunnydays", R.string.slide5)
    )

    /**
     * Nine overlay groups. Each group's first argument runs from 0 to 8 and matches its position
     * in this list, so any entry added or moved should keep that number equal to its index. Each
     * group holds a title resource and its StyleLayer options: 39 in all, with group sizes 1, 4,
     * 6, 6, 5, 7, 4, 4 and 2. Every StyleLayer sets type to IAPSheetType.RADAR.ordinal, which
     * stores the enum's position as an Int. Reordering the constants of IAPSheetType would
     * therefore silently change this stored number. The overlays strings are all distinct across
     * the list, so one string identifies one option. Group 8 reuses R.string.pressure as both its
     * title and its first option's label.
     */
    val layerWindy: List<RadarLayer> = listOf(
        RadarLayer(
            0,
            R.string.radar_satellite,
            listOf(
                StyleLayer(R.string.satellite, R.drawable.img_satellite_1, overlays = "satellite", type = IAPSheetType.RADAR.ordinal),
            )
        ),
        RadarLayer(
            1,
            R.string.ozone,
            listOf(
                StyleLayer(R.string.ozone_layer, R.drawable.img_ozone_1, overlays = "gtco3", type = IAPSheetType.RADAR.ordinal),
                StyleLayer(R.string.surface_ozone, R.drawable.img_ozone_2, overlays = "go3", type = IAPSheetType.RADAR.ordinal),
                StyleLayer(R.string.aerosol, R.drawable.img_ozone_3, overlays = "aod550", type = IAPSheetType.RADAR.ordinal),
                StyleLayer(R.string.dust_mass, R.drawable.img_ozone_4, overlays = "dustsm", type = IAPSheetType.RADAR.ordinal),
            )
        ),
        RadarLayer(
            2,
            R.string.river_ocean,
            listOf(
                StyleLayer(R.string.waves, R.drawable.img_river_1, overlays = "waves", type = IAPSheetType.RADAR.ordinal),
                StyleLayer(R.string.swell, R.drawable.img_river_2, overlays = "swell1", type = IAPSheetType.RADAR.ordinal),
                StyleLayer(R.string.swell2, R.drawable.img_river_3, overlays = "swell2", type = IAPSheetType.RADAR.ordinal),
                StyleLayer(R.string.swell3, R.drawable.img_river_4, overlays = "swell3", type = IAPSheetType.RADAR.ordinal),
                StyleLayer(R.string.currents, R.drawable.img_river_5, overlays = "currents", type = IAPSheetType.RADAR.ordinal),
                StyleLayer(R.string.tidal_currents, R.drawable.img_river_6, overlays = "currentsTide", type = IAPSheetType.RADAR.ordinal),
            )
        ),
        RadarLayer(
            3,
            R.string.outlooks,
            listOf(
                StyleLayer(R.string.fires, R.drawable.img_outlook_1, overlays = "fires", type = IAPSheetType.RADAR.ordinal),
                StyleLayer(R.string.CAPE_index, R.drawable.img_outlook_2, overlays = "cape", type = IAPSheetType.RADAR.ordinal),
                StyleLayer(R.string.CO_concentration, R.drawable.img_outlook_3, overlays = "cosc", type = IAPSheetType.RADAR.ordinal),
                StyleLayer(R.string.SO2_mass, R.drawable.img_outlook_4, overlays = "tcso2", type = IAPSheetType.RADAR.ordinal),
                StyleLayer(R.string.no2, R.drawable.img_outlook_5, overlays = "no2", type = IAPSheetType.RADAR.ordinal),
                StyleLayer(R.string.pm, R.drawable.img_outlook_6, overlays = "pm2p5", type = IAPSheetType.RADAR.ordinal),
            )
        ),
        RadarLayer(
            4,
            R.string.temperature,
            listOf(
                StyleLayer(R.string.temperatures, R.drawable.img_temperature_1, overlays = "temp", type = IAPSheetType.RADAR.ordinal),
                StyleLayer(R.string.temperature_isolines, R.drawable.img_temperature_2, overlays = "temperature_isolines", type = IAPSheetType.RADAR.ordinal),
                StyleLayer(R.string.dew_point, R.drawable.img_temperature_3, overlays = "dewpoint", type = IAPSheetType.RADAR.ordinal),
                StyleLayer(R.string.thermals, R.drawable.img_temperature_4, overlays = "ccl", type = IAPSheetType.RADAR.ordinal),
                StyleLayer(R.string.humidity, R.drawable.img_temperature_5, overlays = "rh", type = IAPSheetType.RADAR.ordinal),
            )
        ),
        RadarLayer(
            5,
            R.string.precipitations,
            listOf(
                StyleLayer(R.string.rain_accumulation, R.drawable.img_precipitation_1, overlays = "rainAccu", type = IAPSheetType.RADAR.ordinal),
                StyleLayer(R.string.rain_thunder, R.drawable.img_precipitation_2, overlays = "rain", type = IAPSheetType.RADAR.ordinal),
                StyleLayer(R.string.precipitation_type, R.drawable.img_precipitation_3, overlays = "ptype", type = IAPSheetType.RADAR.ordinal),
                StyleLayer(R.string.fog, R.drawable.img_precipitation_4, overlays = "fog", type = IAPSheetType.RADAR.ordinal),
                StyleLayer(R.string.new_snow, R.drawable.img_precipitation_5, overlays = "snowAccu", type = IAPSheetType.RADAR.ordinal),
                StyleLayer(R.string.snow_cover, R.drawable.img_precipitation_6, overlays = "snowcover", type = IAPSheetType.RADAR.ordinal),
                StyleLayer(R.string.freezing_altitude, R.drawable.img_precipitation_7, overlays = "deg0", type = IAPSheetType.RADAR.ordinal),
            )
        ),
        RadarLayer(
            6,
            R.string.clouds,
            listOf(
                StyleLayer(R.string.forecast_clouds, R.drawable.img_cloud_1, overlays = "clouds", type = IAPSheetType.RADAR.ordinal),
                StyleLayer(R.string.high_clouds, R.drawable.img_cloud_2, overlays = "hclouds", type = IAPSheetType.RADAR.ordinal),
                StyleLayer(R.string.medium_clouds, R.drawable.img_cloud_3, overlays = "mclouds", type = IAPSheetType.RADAR.ordinal),
                StyleLayer(R.string.low_clouds, R.drawable.img_cloud_4, overlays = "lclouds", type = IAPSheetType.RADAR.ordinal),
            )
        ),
        RadarLayer(
            7,
            R.string.wind,
            listOf(
                StyleLayer(R.string.wind_speed, R.drawable.img_wind_1, overlays = "wind", type = IAPSheetType.RADAR.ordinal),
                StyleLayer(R.string.wind_accumulation, R.drawable.img_wind_2, overlays = "gustAccu", type = IAPSheetType.RADAR.ordinal),
                StyleLayer(R.string.wind_gusts, R.drawable.img_wind_3, overlays = "gust", type = IAPSheetType.RADAR.ordinal),
                StyleLayer(R.string.wind_waves, R.drawable.img_wind_4, overlays = "wwaves", type = IAPSheetType.RADAR.ordinal),

                )
        ),
        RadarLayer(
            8,
            R.string.pressure,
            listOf(
                StyleLayer(R.string.pressure, R.drawable.ic_pressure_1, overlays = "pressure", type = IAPSheetType.RADAR.ordinal),
                StyleLayer(R.string.pressure_isolines, R.drawable.ic_pressure_2, overlays = "pressure_isolines", type = IAPSheetType.RADAR.ordinal),
            )
        ),
    )

    /**
     * Starts empty and is never filled in this object. Anything that reads it before the list is
     * replaced gets an empty list rather than null. Because the declared type is a read-only List,
     * the only way to change it is to assign a whole new list.
     */
    var detailWeathers: List<DetailWeather> = listOf()

    /**
     * Six detail cards in this order: feels like, UV index, precipitation, wind, visibility,
     * pressure. Each WeatherDetail takes, in order, a small icon, a title string, two further
     * title strings, a description string and a larger detail drawable. The order matters for
     * aboutWeather below, whose six inner lists follow the same topic sequence. Inserting or
     * removing a card here without the matching change there would shift every later topic by one.
     * R.string.wind and R.string.pressure are also used as radar labels in layerWindy, so editing
     * those strings changes both places.
     */
    var contentWeather: List<WeatherDetail> = listOf(
        WeatherDetail(
            R.drawable.ic_feels_like,
            R.string.feel_like,
            R.string.title_feel_like_1,
            R.string.title_feel_like_2,
            R.string.desc_feel_like_2,
            R.drawable.ic_feel_like_detail
        ),
        WeatherDetail(
            R.drawable.ic_uv_index,
            R.string.UV_index,
            R.string.title_uv_index_1,
            R.string.title_uv_index_2,
            R.string.desc_uv_index_2,
            R.drawable.ic_uv_index_detail
        ),
        WeatherDetail(
            R.drawable.ic_precipitation,
            R.string.precipitation,
            R.string.title_precipitation_1,
            R.string.title_precipitation_2,
            R.string.desc_precipitation_2,
            R.drawable.ic_precipitation_detail
        ),
        WeatherDetail(
            R.drawable.ic_wind,
            R.string.wind,
            R.string.title_wind_1,
            R.string.title_wind_2,
            R.string.desc_wind_2,
            R.drawable.ic_wind_detail2
        ),
        WeatherDetail(
            R.drawable.ic_visibility,
            R.string.visibility,
            R.string.title_visibility_1,
            R.string.title_visibility_2,
            R.string.desc_visibility_2,
            R.drawable.ic_visibility_detail
        ),
        WeatherDetail(
            R.drawable.ic_pressure,
            R.string.pressure,
            R.string.title_pressure_1,
            R.string.title_pressure_2,
            R.string.desc_pressure_2,
            R.drawable.ic_pressure_detail2
        )
    )

    /**
     * One inner list per card in contentWeather, marked //1 to //6 and holding 1, 7, 1, 13, 2 and
     * 1 entries. Each list starts with an AboutDetail built from only a title and a description.
     * In the UV and wind lists, every following entry passes true as a third argument. The second
     * visibility entry leaves that argument out, so it takes whatever default AboutDetail
     * declares, not necessarily true. An index valid for contentWeather (0 to 5) is also valid
     * here, and no inner list is empty, so element 0 always exists.
     */
    var aboutWeather: List<List<AboutDetail>> = listOf(
        //1
        listOf(
            AboutDetail(
                R.string.title_about_feel_like,
                R.string.desc_about_feel_like
            )
        ),
        //2
        listOf(
            AboutDetail(
                R.string.title_about_uv_index,
                R.string.desc_about_uv_index
            ),
            AboutDetail(R.string.title_about_uv_index_2,
                R.string.desc_about_uv_index_2,
                true
            ),
            AboutDetail(
                R.string.title_about_uv_index_3,
                R.string.desc_about_uv_index_3,
                true
            ),
            AboutDetail(
                R.string.title_about_uv_index_4,
                R.string.desc_about_uv_index_4,
                true
            ),
            AboutDetail(
                R.string.title_about_uv_index_5,
                R.string.desc_about_uv_index_5,
                true
            ),
            AboutDetail(
                R.string.title_about_uv_index_6,
                R.string.desc_about_uv_index_6,
                true
            ),
            AboutDetail(
                R.string.title_about_uv_index_7,
                R.string.desc_about_uv_index_7,
                true
            )
        ),
        //3
        listOf(
            AboutDetail(
                R.string.title_about_precipitation,
                R.string.desc_about_precipitation
            )
        ),
        //4
        listOf(
            AboutDetail(
                R.string.title_about_wind,
                R.string.desc_about_wind
            ),
            AboutDetail(
                R.string.title_about_wind_2,
                R.string.desc_about_wind_2,
                true
            ),
            AboutDetail(
                R.string.title_about_wind_3,
                R.string.desc_about_wind_3,
                true
            ),
            AboutDetail(
                R.string.title_about_wind_4,
                R.string.desc_about_wind_4,
                true
            ),
            AboutDetail(
                R.string.title_about_wind_5,
                R.string.desc_about_wind_5,
                true
            ),
            AboutDetail(
                R.string.title_about_wind_6,
                R.string.desc_about_wind_6,
                true
            ),
            AboutDetail(
                R.string.title_about_wind_7,
                R.string.desc_about_wind_7,
                true
            ),
            AboutDetail(
                R.string.title_about_wind_8,
                R.string.desc_about_wind_8,
                true
            ),
            AboutDetail(
                R.string.title_about_wind_9,
                R.string.desc_about_wind_9,
                true
            ),
            AboutDetail(
                R.string.title_about_wind_10,
                R.string.desc_about_wind_10,
                true
            ),
            AboutDetail(
                R.string.title_about_wind_11,
                R.string.desc_about_wind_11,
                true
            ),
            AboutDetail(
                R.string.title_about_wind_12,
                R.string.desc_about_wind_12,
                true
            ),
            AboutDetail(
                R.string.title_about_wind_13,
                R.string.desc_about_wind_13,
                true
            )
        ),
        //5
        listOf(
            AboutDetail(
                R.string.title_about_visibility,
                R.string.desc_about_visibility
            ),
            AboutDetail(
                R.string.title_about_visibility_1,
                R.string.desc_about_visibility_1
            )
        ),
        //6
        listOf(
            AboutDetail(
                R.string.title_about_pressure,
                R.string.desc_about_pressure
            )
        )

    )

    /**
     * Initialised with arrayListOf() but declared as a read-only List<String>. Callers therefore
     * cannot add to it through this property and must assign a new list. It starts empty, so a
     * search over it finds nothing until it is replaced.
     */
    var listAllCountriesSearch: List<String> = arrayListOf()
    /**
     * Unlike the lists above, this one is a MutableList, so callers can add or remove elements in
     * place without reassigning the property. Each element is itself a List<Double> whose length
     * is not fixed by the type, so code that reads fixed positions from an element must not assume
     * more values than were stored. It starts empty on every process start and is not persisted by
     * this object.
     */
    var listLocationFire: MutableList<List<Double>> = arrayListOf()
}
