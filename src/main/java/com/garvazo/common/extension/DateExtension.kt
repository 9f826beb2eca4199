/*
 * Turns Unix timestamps in seconds into English date text by multiplying them into milliseconds. A
 * null timestamp falls back to the epoch.
 */
package com.garvazo.common.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun getDayFromTimeStamp(timeStamp: Int?): String {
    val today = Date()
    // Multiplying by a Long literal avoids Int overflow, since 1,700,000,000 times 1000 exceeds
    // Int's range.
    val date = Date(timeStamp?.let { it * 1000L } ?: 0)

    // Compares the calendar date, so a date exactly one week away shows its weekday.
    val sameDay = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
    return if (sameDay.format(today) == sameDay.format(date)) {
        "Now"
    } else {
        // EEE gives an abbreviated weekday such as Mon.
        SimpleDateFormat("EEE", Locale.ENGLISH).format(date)
    }
}

/**
 * Pattern letters follow SimpleDateFormat. The default time zone applies.
 */
fun formatDateTime(pattern: String, timeStamp: Int?): String{
    val date = Date(timeStamp?.let { it * 1000L } ?: 0)
    return SimpleDateFormat(pattern, Locale.ENGLISH).format(date)
}

fun formatDateTime(pattern: String, timeStamp: Long?): String{
    val date = Date(timeStamp?.let { it * 1000 } ?: 0)
    return SimpleDateFormat(pattern, Locale.ENGLISH).format(date)
}
