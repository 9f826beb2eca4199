package com.garvazo.common.model.weatherDetail

/**
 * isShowDot defaults to false, so only entries needing the dot pass it.
 */
data class AboutDetail(
    val title: Int,
    val desc: Int,
    val isShowDot: Boolean = false //Hiện hình ảnh dot hay k
)
