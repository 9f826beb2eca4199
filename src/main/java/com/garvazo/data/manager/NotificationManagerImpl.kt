/*
 * Builds and posts a single ongoing weather notification, and manages the notification channels it
 * is posted on. notifyNotification checks for a network and a stored location, then fetches a
 * forecast. It maps each forecast period into a daily row and hands today's values plus up to five
 * days to showNotification. showNotification fills a collapsed and an expanded custom layout,
 * picks a small icon from today's maximum temperature, posts the notification and briefly wakes a
 * dark screen. Channels are created once in init, and notification ids map to channel ids through
 * buildNotificationChannelId.
 */
package com.garvazo.data.manager

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Icon
import android.os.Build
import android.os.PowerManager
import android.util.Log
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat

import com.garvazo.common.extension.capitalizeAllWords
import com.garvazo.common.extension.formatDateTime
import com.garvazo.common.extension.getDayFromTimeStamp
import com.garvazo.common.extension.getDimens
import com.garvazo.common.extension.isNetworkAvailable
import com.garvazo.common.extension.listener
import com.garvazo.common.model.daily.DailyWeatherSuccess
import com.garvazo.common.preferences.Preferences
import com.garvazo.common.repository.api.WeatherApiService
import com.garvazo.domain.manager.NotificationManager
import com.garvazo.feature.splash.SplashActivity
import com.garvazo.weathertracker.weatherapp.R

/**
 * Holds the system notification service for its whole lifetime, so channel creation, posting and
 * cancelling all go through the same nullable reference.
 */
class NotificationManagerImpl(
    private val context: Context,
    private val prefs: Preferences,
    private val weatherApiService: WeatherApiService
) : NotificationManager {
    /**
     * Nullable because the service lookup is cast with as?-style nullability; every use is a safe
     * call, so a missing service makes posting, cancelling and channel lookup silently do nothing.
     */
    private val notificationManager: android.app.NotificationManager?

    init {
        // The service must be resolved before createNotificationChannel runs, because that method
        // reads and writes channels through this field.
        notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager?
        createNotificationChannel()
    }

    /**
     * Renders the forecast into two RemoteViews and posts them under id 10001. Repeated calls
     * replace the same notification rather than stacking new ones.
     */
    private fun showNotification(
        iconResId: Int,
        placeName: String?,
        weatherTitle: String?,
        tempOutsideNow: String?,
        percentHumidity: String?,
        mphWind: String?,
        feelsLike: String?,
        listDaily: List<DailyWeatherSuccess>
    ) {
        val intent = Intent(context, SplashActivity::class.java)
        // Request code 10001 with FLAG_UPDATE_CURRENT reuses one PendingIntent across refreshes.
        // From Android Q it is also marked immutable.
        val pendingIntent = TaskStackBuilder.create(context)
            // Add the intent, which inflates the back stack
            .addParentStack(SplashActivity::class.java)
            .addNextIntent(intent)
            .getPendingIntent(
                10001,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            )

        // getOrNull lets a forecast with fewer than five periods still render. Missing days become
        // null and fall back per field below.
        val day0 = listDaily.getOrNull(0)
        val day1 = listDaily.getOrNull(1)
        val day2 = listDaily.getOrNull(2)
        val day3 = listDaily.getOrNull(3)
        val day4 = listDaily.getOrNull(4)

        val views = RemoteViews(context.packageName, R.layout.notification_small)
        views.setImageViewResource(R.id.image, iconResId)

        // Collapsed line reads, for example, "• Sunny • 40%" when weatherTitle is Sunny and
        // humidity is 40.
        views.setTextViewText(R.id.weather, "• $weatherTitle • $percentHumidity%")
        views.setTextViewText(R.id.place, placeName)

        // Read once so every temperature in both layouts and the small icon use the same unit.
        val isCelsius = prefs.isTempC.get()

        views.setTextViewText(
            R.id.temperature,
            if (isCelsius) "${day0?.maxTempC}°/${day0?.minTempC}°" else "${day0?.maxTempF}°/${day0?.minTempF}° "
        )

        // Show bigView
        val bigViews = RemoteViews(context.packageName, R.layout.notification_large)
        bigViews.setImageViewResource(R.id.image, iconResId)

        bigViews.setTextViewText(R.id.weather, weatherTitle)
        bigViews.setTextViewText(R.id.place, placeName)
        bigViews.setTextViewText(R.id.temperature, tempOutsideNow)
        bigViews.setTextViewText(R.id.humidity, "$percentHumidity%")
        bigViews.setTextViewText(R.id.wind, "${mphWind}mph")
        bigViews.setTextViewText(R.id.sky, "$feelsLike°")

        // A null day clears that label instead of failing.
        bigViews.setTextViewText(R.id.day0, day0?.day)
        bigViews.setTextViewText(R.id.day1, day1?.day)
        bigViews.setTextViewText(R.id.day2, day2?.day)
        bigViews.setTextViewText(R.id.day3, day3?.day)
        bigViews.setTextViewText(R.id.day4, day4?.day)

        // Days absent from the forecast show the sunny drawable.
        bigViews.setImageViewResource(R.id.imageDay0, day0?.image ?: R.drawable.sunny)
        bigViews.setImageViewResource(R.id.imageDay1, day1?.image ?: R.drawable.sunny)
        bigViews.setImageViewResource(R.id.imageDay2, day2?.image ?: R.drawable.sunny)
        bigViews.setImageViewResource(R.id.imageDay3, day3?.image ?: R.drawable.sunny)
        bigViews.setImageViewResource(R.id.imageDay4, day4?.image ?: R.drawable.sunny)

        bigViews.setTextViewText(
            R.id.temperatureDay0,
            if (isCelsius) "${day0?.maxTempC}°/${day0?.minTempC}°" else "${day0?.maxTempF}°/${day0?.minTempF}°"
        )
        bigViews.setTextViewText(
            R.id.temperatureDay1,
            if (isCelsius) "${day1?.maxTempC}°/${day1?.minTempC}°" else "${day1?.maxTempF}°/${day1?.minTempF}°"
        )
        bigViews.setTextViewText(
            R.id.temperatureDay2,
            if (isCelsius) "${day2?.maxTempC}°/${day2?.minTempC}°" else "${day2?.maxTempF}°/${day2?.minTempF}°"
        )
        bigViews.setTextViewText(
            R.id.temperatureDay3,
            if (isCelsius) "${day3?.maxTempC}°/${day3?.minTempC}°" else "${day3?.maxTempF}°/${day3?.minTempF}°"
        )
        bigViews.setTextViewText(
            R.id.temperatureDay4,
            if (isCelsius) "${day4?.maxTempC}°/${day4?.minTempC}°" else "${day4?.maxTempF}°/${day4?.minTempF}°"
        )

        // Declared var only because the local addTemperatureIconSmallIcon reassigns it. Other
        // branches call setters on the same builder instance, which returns itself.
        var builder = NotificationCompat.Builder(
            context,
            getChannelIdForNotification(10001)
        )
            .setCustomContentView(views)
            .setCustomBigContentView(bigViews)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setStyle(NotificationCompat.BigTextStyle())
            .setSmallIcon(R.drawable.temp_30)
            .setContentIntent(pendingIntent)
            .setWhen(System.currentTimeMillis())
            .setOngoing(true)

        // Draws today's temperature as the small icon
        fun addTemperatureIconSmallIcon() {
            // Renders today's maximum as text, for example "-5°", into a bitmap and uses it as the
            // small icon. This covers temperatures that have no prepared drawable.
            builder = builder.setSmallIcon(
                IconCompat.createFromIcon(
                    Icon.createWithBitmap(
                        createBitmapFromString(
                            "${
                                if (isCelsius) {
                                    day0?.maxTempC
                                } else {
                                    day0?.maxTempF
                                }
                            }°"
                        )
                    )
                )!!
            )
        }

        // Without a day-0 maximum there is no temperature to show, so the small icon is the
        // weather icon.
        val temp = if (isCelsius) {
            day0?.maxTempC
        } else {
            day0?.maxTempF
        }
        // Chooses the small icon. A null maximum uses the weather drawable, 0 to 40 uses a
        // prepared drawable, and anything else is drawn at runtime. For example, 22 selects
        // temp_22 and 45 or -3 falls to the else branch.
        when (temp) {
            null -> builder.setSmallIcon(iconResId)

            in 0..40 -> {
                // Index equals temperature: 41 entries cover 0 through 40, so entry N is temp_N.
                val iconResList = listOf(
                    R.drawable.temp_0,
                    R.drawable.temp_1,
                    R.drawable.temp_2,
                    R.drawable.temp_3,
                    R.drawable.temp_4,
                    R.drawable.temp_5,
                    R.drawable.temp_6,
                    R.drawable.temp_7,
                    R.drawable.temp_8,
                    R.drawable.temp_9,
                    R.drawable.temp_10,
                    R.drawable.temp_11,
                    R.drawable.temp_12,
                    R.drawable.temp_13,
                    R.drawable.temp_14,
                    R.drawable.temp_15,
                    R.drawable.temp_16,
                    R.drawable.temp_17,
                    R.drawable.temp_18,
                    R.drawable.temp_19,
                    R.drawable.temp_20,
                    R.drawable.temp_21,
                    R.drawable.temp_22,
                    R.drawable.temp_23,
                    R.drawable.temp_24,
                    R.drawable.temp_25,
                    R.drawable.temp_26,
                    R.drawable.temp_27,
                    R.drawable.temp_28,
                    R.drawable.temp_29,
                    R.drawable.temp_30,
                    R.drawable.temp_31,
                    R.drawable.temp_32,
                    R.drawable.temp_33,
                    R.drawable.temp_34,
                    R.drawable.temp_35,
                    R.drawable.temp_36,
                    R.drawable.temp_37,
                    R.drawable.temp_38,
                    R.drawable.temp_39,
                    R.drawable.temp_40
                )
                // temp is inside 0..40 here, so the lookup finds a drawable for every value this
                // branch accepts.
                iconResList.getOrNull(temp)?.let { iconRes ->
                    builder.setSmallIcon(iconRes)
                } ?: addTemperatureIconSmallIcon()
            }

            else -> {
                addTemperatureIconSmallIcon()
            }
        }

        // Uses the same id as the PendingIntent request code, so cancelNotify(10001) removes this
        // notification.
        notificationManager?.notify(10001, builder.build()) // Hiển thị thông báo

        val powerManager = ContextCompat.getSystemService(context, PowerManager::class.java)
        // Only acts when the screen is off, so an active user is not interrupted by a wake lock.
        if (powerManager != null && !powerManager.isInteractive) { // if screen is not already on, turn it on (get wake_lock)
            val wl = powerManager.newWakeLock(
                PowerManager.SCREEN_DIM_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,
                context.packageName
            )
            // The timed acquire releases itself after 5000 ms, so no explicit release is needed.
            wl.acquire(5000)
        }
    }

    /**
     * A no-op when the system service was unavailable.
     */
    override fun cancelNotify(id: Int) {
        notificationManager?.cancel(id)
    }

    /**
     * Idempotent: an existing channel for the id is left untouched. Id 0 creates the shared
     * default channel, and any other id creates a public-on-lockscreen channel named after that
     * id.
     */
    override fun createNotificationChannel(id: Int) {
        val existingChannel = getNotificationChannel(id)
        // Skipping re-creation keeps any user changes to an existing channel, such as muting it.
        if (existingChannel != null) return

        val channel: NotificationChannel = if (id == 0) NotificationChannel(
            DEFAULT_CHANNEL_ID,
            "Default",
            android.app.NotificationManager.IMPORTANCE_HIGH
        ).apply {
            // Configure the notification channel.
            enableLights(true)
            lightColor = Color.WHITE
            enableVibration(true)
            vibrationPattern = VIBRATE_PATTERN
        } else {
            // For id 5 this yields "notifications_5".
            val channelId = buildNotificationChannelId(id)

            NotificationChannel(
                channelId, "title", android.app.NotificationManager.IMPORTANCE_HIGH
            ).apply {
                enableLights(true)
                lightColor = Color.WHITE
                enableVibration(true)
                vibrationPattern = VIBRATE_PATTERN
                lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
            }
        }

        // Nothing is registered if the service is null, and later lookups then fall back to the
        // default id.
        notificationManager?.createNotificationChannel(channel)
    }

    /**
     * Finds a channel by the id derived from a notification id. It returns null when none was
     * created or the service is missing.
     */
    private fun getNotificationChannel(notificationId: Int): NotificationChannel? {
        val id = buildNotificationChannelId(notificationId)
        return notificationManager?.notificationChannels?.firstOrNull { it.id == id }
    }

    /**
     * Id 0 maps to DEFAULT_CHANNEL_ID and every other id to "notifications_" plus the number, so
     * getNotificationChannel and createNotificationChannel agree on names.
     */
    override fun buildNotificationChannelId(notificationId: Int): String {
        return if (notificationId == 0) DEFAULT_CHANNEL_ID else "notifications_$notificationId"
    }

    /**
     * Falls back to the default channel id when no channel was created for this notification id.
     * For 10001 that means the default unless createNotificationChannel(10001) ran earlier.
     */
    private fun getChannelIdForNotification(notificationId: Int): String {
        return getNotificationChannel(notificationId)?.id ?: DEFAULT_CHANNEL_ID
    }

    /**
     * Does nothing offline or without a stored location. The notification only appears after the
     * asynchronous forecast callback fires.
     */
    override fun notifyNotification() {
        if (isNetworkAvailable(context)) {
            // Both coordinates must differ from their defaults, so a location with either value
            // still at its default is treated as unset.
            if (prefs.latLocation.get() != Preferences.DEFAULT_LAT && prefs.longLocation.get() != Preferences.DEFAULT_LNG) {
                // The location is sent as "lat,long", for example "21.03,105.85".
                weatherApiService.forecastWeather(
                    p = "${prefs.latLocation.get()},${prefs.longLocation.get()}",
                ).listener({ data ->
                    Log.e("Main12345", "Data notification: $data")
                    // Only the first response entry is used. An empty response leaves list null,
                    // and no notification is shown.
                    val list = data.response.firstOrNull()
                    // Each forecast period becomes one DailyWeatherSuccess holding the weekday
                    // label, day-of-month, icon and min/max temperatures in both units.
                    val listDaily = list?.periods?.map {
                        it.run {
                            DailyWeatherSuccess(
                                day = getDayFromTimeStamp(timeStamp = it.timestamp),
                                dayNumber = formatDateTime("dd", it.timestamp),
                                image = getIcon(it.weatherPrimary.toString()),
                                minTempC = it.minTempC,
                                minTempF = it.minTempF,
                                maxTempC = it.maxTempC,
                                maxTempF = it.maxTempF
                            )
                        }
                    } ?: listOf()
                    // Pairs the raw response with the mapped days so the block below runs only
                    // when a response exists.
                    list?.to(listDaily)?.let { data ->

                        val today = data.first.periods.firstOrNull()
                        // Today is the first period. Its maximum, not a current reading, is passed
                        // as the outside temperature, and its sky value is passed as feelsLike.
                        showNotification(
                            iconResId = getIcon(today?.weatherPrimary),
                            placeName = data.first.place?.name?.capitalizeAllWords(),
                            weatherTitle = today?.weatherPrimary,
                            tempOutsideNow = "${if (prefs.isTempC.get()) today?.maxTempC else today?.maxTempF}°",
                            percentHumidity = today?.humidity?.toString(),
                            mphWind = today?.windSpeedMPH?.toString(),
                            feelsLike = today?.sky?.toString(),
                            listDaily = data.second
                        )
                    }
                })
            }
        }
    }

    /**
     * Draws text into a bitmap sized to the text's measured bounds. Callers here always pass a
     * value ending in "°", so the bounds are not empty.
     */
    private fun createBitmapFromString(text: String): Bitmap {
        val paint = Paint().apply {
            isAntiAlias = true
            // Text size comes from a dimension resource, so the bitmap scales with screen density.
            textSize =
                this@NotificationManagerImpl.context.getDimens(R.dimen._20ssp) // Sửa đổi kích thước văn bản theo ý muốn
            textAlign = Paint.Align.CENTER
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            color = android.graphics.Color.WHITE // Sửa đổi màu văn bản theo ý muốn
        }

        val redPaint = Paint().apply {
            color = android.graphics.Color.RED // Sửa đổi màu nền hình tròn theo ý muốn
        }

        // getTextBounds fills rect with the tight box around the glyphs. That box sets the bitmap
        // size.
        val rect = Rect()
        paint.getTextBounds(text, 0, text.length, rect)

        // ARGB_8888 keeps a transparent background around the white text.
        val image =
            Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(image)
        canvas.drawCircle(0f, 0f, 0f, redPaint)
        // With CENTER alignment, x is the horizontal midpoint. The baseline is the vertical
        // midpoint pushed down by the _6sdp dimension.
        canvas.drawText(
            text,
            canvas.width / 2f,
            canvas.height / 2f + this@NotificationManagerImpl.context.getDimens(R.dimen._6sdp),
            paint
        )

        return image
    }

    /**
     * Maps a free-text weather description to a drawable by substring, falling back to sunny for
     * null or unmatched text.
     */
    @SuppressLint("DiscouragedApi")
    private fun getIcon(weatherDesc: String?): Int {
        val weatherDescLower = weatherDesc?.lowercase()
        var iconResId =
            R.drawable.sunny
        // The first match wins in this order. "Rain and snow" gives rainy, "Thunderstorm" gives
        // strom and "Partly cloudy" gives cloud.
        when {
            // Lowercasing first makes the checks case-insensitive, so "RAIN" also matches.
            weatherDescLower?.contains("rain") == true -> {
                iconResId = R.drawable.rainy
            }

            weatherDescLower?.contains("storm") == true -> {
                iconResId = R.drawable.strom
            }

            weatherDescLower?.contains("cloud") == true -> {
                iconResId =
                    R.drawable.cloud
            }

            weatherDescLower?.contains("sun") == true -> {
                iconResId = R.drawable.sunny
            }

            // Matches "fog", "foggy" and "patchy fog".
            weatherDescLower?.contains("fog") == true -> {
                iconResId =
                    R.drawable.foggy
            }

            weatherDescLower?.contains("hail") == true -> {
                iconResId =
                    R.drawable.hail
            }

            weatherDescLower?.contains("snow") == true -> {
                iconResId =
                    R.drawable.snow
            }
        }

        return iconResId
    }


    /**
     * Masks uiMode down to its night bits and reports true only for UI_MODE_NIGHT_YES. Undefined
     * or day mode gives false.
     */
    private fun isDarkModeEnabled(): Boolean {
        val currentNightMode =
            context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return currentNightMode == Configuration.UI_MODE_NIGHT_YES
    }

    companion object {
        /**
         * Matches what buildNotificationChannelId(0) returns, so the default channel is found by
         * id 0 or by this constant.
         */
        const val DEFAULT_CHANNEL_ID = "notifications_default"
        /**
         * Alternating off/on durations in ms: no delay, 200 on, no gap, 200 on. This gives roughly
         * 400 ms of vibration.
         */
        val VIBRATE_PATTERN = longArrayOf(0, 200, 0, 200)
    }
}
