package com.garvazo.common.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun getDayFromTimeStamp(timeStamp: Int?): String {
    val today = Date()
    val date = Date(timeStamp?.let { it * 1000L } ?: 0)

    // Compares weekday only (0-6), so a date exactly one week away also shows "Now".
    val day = if (today.day == date.day) {
        "Now"
    } else {
        SimpleDateFormat("EEE", Locale.ENGLISH).format(date)
    }
    return day
}

fun formatDateTime(pattern: String, timeStamp: Int?): String{
    // Multiplying by 1000L avoids Int overflow; null falls back to the epoch.
    val date = Date(timeStamp?.let { it * 1000L } ?: 0)
    return SimpleDateFormat(pattern, Locale.ENGLISH).format(date)
}

fun formatDateTime(pattern: String, timeStamp: Long?): String{
    val date = Date(timeStamp?.let { it * 1000 } ?: 0)
    return SimpleDateFormat(pattern, Locale.ENGLISH).format(date)
}
