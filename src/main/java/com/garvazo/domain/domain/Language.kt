/*
 * Enumerates the languages the app offers. Each constant pairs a drawable resource id for its
 * flag, a string resource id for its display name and a two-letter language code.
 */
package com.garvazo.domain.domain

import androidx.annotation.Keep

import com.garvazo.weathertracker.weatherapp.R

/**
 * Keep tells code shrinking to leave these constants and their names in place.
 */
@Keep
enum class Language(
    val flag: Int,
    val display: Int,
    val language: String
) {
    Arabic(
        R.drawable.flag_ar,
        R.string.arabic,
        "ar"
    ),
    English(
        R.drawable.flag_en,
        R.string.english,
        "en"
    ),
    French(
        R.drawable.flag_fr,
        R.string.french,
        "fr"
    ),
    Hindi(
        R.drawable.flag_hi,
        R.string.hindi,
        "hi"
    ),
    Japanese(
        R.drawable.flag_ja,
        R.string.japanese,
        "ja"
    ),
    Korean(
        R.drawable.flag_ko,
        R.string.korean,
        "ko"
    ),
    Portuguese(
        R.drawable.flag_pt,
        R.string.portuguese,
        "pt"
    ),
    Russian(
        R.drawable.flag_ru,
        R.string.russian,
        "ru"
    ),
    Chinese(
        R.drawable.flag_zh,
        R.string.chinese,
        "zh"
    ),
    Spanish(
        R.drawable.flag_es,
        R.string.spanish,
        "es"
    ),
    Thailand(
        R.drawable.flag_th,
        R.string.thailand,
        "th"
    ),
    Vietnamese(
        R.drawable.flag_vi,
        R.string.vietnamese,
        "vi"
    ),
    German(
        R.drawable.flag_de,
        R.string.german,
        "de"
    ),
    Italian(
        R.drawable.flag_it,
        R.string.italian,
        "it"
    ),
}
