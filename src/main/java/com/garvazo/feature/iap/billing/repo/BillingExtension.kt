/*
 * Billing helpers: isOk checks a BillingResult for the OK response code, and log writes debug
 * output only while isEnableLogging is true.
 */
package com.garvazo.feature.iap.billing.repo

import android.util.Log

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult

private var isEnableLogging = true

internal fun BillingResult.isOk() = responseCode == BillingResponseCode.OK

internal fun log(message: String) {
    if (isEnableLogging) {
        Log.d("MAINXXXXX", message)
    }
}
