/*
 * Wraps RxSharedPreferences so that each setting is a Preference with a fixed key and default that
 * callers can get, set or observe. Per-location temperatures instead build their key from the
 * location id and report an absent value as null.
 */
package com.garvazo.common.preferences

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences

class Preferences(private val rxPrefs: RxSharedPreferences) {
    companion object {
        /**
         * Used as the fallback coordinates for latLocation and longLocation until a location is
         * stored.
         */
        const val DEFAULT_LAT = 16.0545f
        const val DEFAULT_LNG = 108.0717f
        const val DEFAULT_LANGUAGE = "en"
    }


    val cityDefault: Preference<String>
        = rxPrefs.getString("cityDefault", "")
    val isTempC: Preference<Boolean>
        = rxPrefs.getBoolean("isTempC", true)
    /**
     * Checking isSet first turns a missing key into null, so -1f comes back only if it was
     * actually stored; for example, locationId 42 reads "temp_c_42".
     */
    fun getTempCWithLocationId(locationId: Long): Float? {
        val pref = rxPrefs.getFloat("temp_c_$locationId", -1f)
        return if (!pref.isSet) null else pref.get()
    }
    /**
     * Passing null deletes the key, so the matching getter returns null afterwards.
     */
    fun setTempCWithLocationId(locationId: Long, temp: Float?) {
        val pref = rxPrefs.getFloat("temp_c_$locationId", -1f)
        if (temp == null) pref.delete() else pref.set(temp)
    }
    /**
     * Fahrenheit uses the separate "temp_f_" prefix, so Celsius and Fahrenheit values for one
     * location are stored and cleared independently.
     */
    fun getTempFWithLocationId(locationId: Long): Float? {
        val pref = rxPrefs.getFloat("temp_f_$locationId", -1f)
        return if (!pref.isSet) null else pref.get()
    }
    fun setTempFWithLocationId(locationId: Long, temp: Float?) {
        val pref = rxPrefs.getFloat("temp_f_$locationId", -1f)
        if (temp == null) pref.delete() else pref.set(temp)
    }

    /**
     * Opacity is kept as a String with default "0.6", so readers must convert it to a number
     * themselves.
     */
    val layerOpacity: Preference<String>
        = rxPrefs.getString("layerOpacity", "0.6")
    /**
     * idLayerStyle and layerStyle are separate keys with defaults "wind" and "Wind Speeds", and
     * this class does not keep the two in step.
     */
    val idLayerStyle: Preference<String>
        = rxPrefs.getString("idLayerStyle", "wind")
    val layerStyle: Preference<String>
        = rxPrefs.getString("layerStyle", "Wind Speeds")

    val latLocation: Preference<Float>
        = rxPrefs.getFloat("latLocation", DEFAULT_LAT)
    val longLocation: Preference<Float>
        = rxPrefs.getFloat("longLocation", DEFAULT_LNG)

    val isShowDeleteHistory: Preference<Boolean>
        = rxPrefs.getBoolean("isShowDeleteHistory", false)
    val isShowRemoveHistory: Preference<Boolean>
        = rxPrefs.getBoolean("isShowRemoveHistory", false)
    /**
     * Both layer positions default to 0 when unset.
     */
    val positionLayer: Preference<Int>
        = rxPrefs.getInteger("positionLayer", 0)
    val positionChildLayer: Preference<Int>
        = rxPrefs.getInteger("positionChildLayer", 0)

    val isUpgraded: Preference<Boolean>
        = rxPrefs.getBoolean("isUpgraded", false)
    val timeExpiredPremium : Preference<Long>
        = rxPrefs.getLong("timeExpiredPremium", -1)
    val language: Preference<String>
        = rxPrefs.getString("language", DEFAULT_LANGUAGE)

    val isConfigLanguage: Preference<Boolean>
        = rxPrefs.getBoolean("isConfigLanguage", false)
    val isAcceptedTutorial: Preference<Boolean>
        = rxPrefs.getBoolean("isAcceptedTutorial", false)

    val isStartedHome : Preference<Boolean>
        = rxPrefs.getBoolean("isStartedHome", false)
}
