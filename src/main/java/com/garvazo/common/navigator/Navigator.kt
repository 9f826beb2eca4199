/*
 * Wraps Android intent launching for in-app screens (detail, share), a camera capture chooser, a
 * browser, a support email and the store rating page. In-app launches go through the private
 * startActivity, which adds FLAG_ACTIVITY_NEW_TASK because launches start from the held Context
 * rather than from an Activity. Intents meant for other apps go through startActivityExternal,
 * which falls back to a system chooser when no single handler resolves.
 */
package com.garvazo.common.navigator

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.garvazo.common.extension.makeToast
import com.garvazo.common.preferences.Preferences
import com.garvazo.feature.detail.DetailActivity
import com.garvazo.feature.share.ShareActivity
import com.garvazo.weathertracker.weatherapp.R

class Navigator(
    private val context: Context,
    private val prefs: Preferences
) {

    /**
     * Both indices travel as Int extras, and itemPositionSelected defaults to 0 when the caller
     * omits it.
     */
    fun startDetailActivity(position: Int, itemPositionSelected: Int = 0) {
        startActivity(Intent(context, DetailActivity::class.java).apply {
            putExtra(DetailActivity.DETAIL_POSITION_EXTRA, position)
            putExtra(DetailActivity.DETAIL_ITEM_POSITION_EXTRA, itemPositionSelected)
        })
    }

    fun startShareActivity(isStartFromDetail: Boolean, code: String? = null) {
        startActivity(Intent(context, ShareActivity::class.java).apply {
            putExtra(ShareActivity.SHARE_SCREEN_EXTRA, isStartFromDetail)
        })
    }

    /**
     * Returns the chooser wrapping the capture intent instead of starting it, so the caller
     * decides how to launch it; the uri is set as EXTRA_OUTPUT.
     */
    fun createIntentCamera(uri: Uri? = null): Intent {
        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        return Intent.createChooser(takePhotoIntent, "Capture camera")
    }

    fun openBrowser(uri: String) {
        try {
            // The selector intent targets the browser category while data carries the URL; any
            // exception, including no browser installed, is caught and reported with a toast.
            val intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
            intent.data = Uri.parse(uri)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            context.makeToast("Device not support, please check again!")
        }
    }

    /**
     * Starting an activity from a non-Activity Context without NEW_TASK throws, so every launch
     * here adds the flag.
     */
    private fun startActivity(intent: Intent) {
        intent.run {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(this)
        }
    }

    private fun startActivityExternal(intent: Intent) {
        // When nothing resolves the intent, the chooser is started instead, so the unresolved
        // intent itself is never launched directly.
        if (intent.resolveActivity(context.packageManager) != null) {
            startActivity(intent)
        } else {
            startActivity(Intent.createChooser(intent, null))
        }
    }

    fun showSupport() {
        val packageName = context.packageName
        val subject = "${context.getString(R.string.app_name)} Support"
        // Leading blank lines leave room for the user's message above the divider; the lines below
        // it carry package, version, device and SDK details.
        val body = "\n\n\n\n--- Please write your message above this line ---\n\n" +
                "Package: $packageName\n" +
                "Version: 99999113.0\n" +
                "Device: ${Build.BRAND} ${Build.MODEL}\n" +
                "SDK: ${Build.VERSION.SDK_INT}\n"

        // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps.
        startActivityExternal(Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
        })
    }

    fun showRating() {
        val packageName = "com.garvazo.weathertracker.weatherapp"
        // NO_HISTORY keeps the store out of the back stack, while NEW_DOCUMENT with MULTIPLE_TASK
        // opens it as a separate task.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        // The market: scheme throws ActivityNotFoundException when no store app handles it, and
        // the catch retries with the web URL.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            startActivityExternal(Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}
