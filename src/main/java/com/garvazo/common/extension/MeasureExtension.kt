package com.garvazo.common.extension

import android.content.res.Resources

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun dpToInt(dp: Int): Int {
    val density = Resources.getSystem().displayMetrics.density
    // Truncates: 3 dp at density 2.625 gives 7, not 8.
    return (dp * density).toInt()
}

fun Double.number2digits(): Double{
    // A fixed point separator, so the text parses back in any device locale.
    val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
    // Rounds up: 1.231 becomes 1.24.
    df.roundingMode = RoundingMode.CEILING
    return df.format(this).toDouble()
}
