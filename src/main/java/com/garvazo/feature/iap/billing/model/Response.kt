/*
 * Pairs a result with its state. The factories set data only for SUCCESS and message only for
 * ERROR, and LOADING carries neither.
 */
package com.garvazo.feature.iap.billing.model

data class Response<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
) {
    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {
        fun <T> success(data: T): Response<T> = Response(Status.SUCCESS, data, null)

        fun <T> error(message: String?): Response<T> = Response(Status.ERROR, null, message)

        fun <T> loading(): Response<T> = Response(Status.LOADING, null, null)
    }
}
