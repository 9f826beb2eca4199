package com.garvazo.common.extension

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * On Android, Retrofit delivers both callbacks on the main thread.
 */
fun <T> Call<T>.listener(onComplete: (T) -> Unit,
                         onFailed: (Throwable?) -> Unit = {}){
    enqueue(object : Callback<T> {
        /**
         * Invoked for a received HTTP response.
         *
         * Note: An HTTP response may still indicate an application-level failure such as a 404 or 500.
         * Call [Response.isSuccessful] to determine if the response indicates success.
         */
        override fun onResponse(call: Call<T>, response: Response<T>) {
            val body = response.body()
            // A null body, from any error status or an empty success, reaches onFailed with null
            // instead of a Throwable.
            if (body != null){
                onComplete(body)
            }else{
                onFailed(null)
            }
        }

        /**
         * Invoked when a network exception occurred talking to the server or when an unexpected
         * exception occurred creating the request or processing the response.
         */
        override fun onFailure(call: Call<T>, t: Throwable) {
            onFailed(t)
        }

    })
}

/**
 * Runs the request off the main thread, then calls success with the body or failure (with the
 * error, or null for an empty or error response) on the main thread.
 */
suspend fun <T> listener(request: Call<T>, success: (T) -> Unit, failure: (Throwable?) -> Unit = {}) {
    val result = withContext(Dispatchers.IO) { runCatching { request.execute() } }
    withContext(Dispatchers.Main) {
        val body = result.getOrNull()?.body()
        if (body != null) success(body) else failure(result.exceptionOrNull())
    }
}
