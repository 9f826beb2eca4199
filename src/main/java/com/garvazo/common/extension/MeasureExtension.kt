package com.garvazo.common.extension

import android.content.res.Resources

import java.math.RoundingMode
import java.text.DecimalFormat

fun dpToInt(dp: Int): Int {
    val density = Resources.getSystem().displayMetrics.density
    // Truncates: 3 dp at density 2.625 gives 7, not 8.
    return (dp * density).toInt()
}

fun Double.number2digits(): Double{
    val df = DecimalFormat("#.##")
    // Rounds up: 1.231 becomes 1.24.
    df.roundingMode = RoundingMode.CEILING
    return df.format(this).toDouble()
}
