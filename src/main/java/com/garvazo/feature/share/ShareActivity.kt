/*
 * Shows a shareable weather card over a background image and sends a snapshot of it to other apps.
 * onCreate reads the intent extras, sizes the system-bar spacers, and fills the card either from
 * bitmaps held on App.app or from App.app.currentDaily, then wires the click handlers. The
 * background can be replaced from the gallery or the camera. For the camera, a MediaStore row is
 * inserted first and its Uri is kept in cameraDestination until onActivityResult copies it to a
 * cache file and loads it with Glide. Sharing draws viewImageShare to a bitmap, stores it in
 * MediaStore and opens a chooser.
 */
package com.garvazo.feature.share

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.core.view.drawToBitmap
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.garvazo.common.App
import com.garvazo.common.extension.capitalizeAllWords
import com.garvazo.common.extension.clickWithDebounce
import com.garvazo.common.extension.heightNavigationStatus
import com.garvazo.common.extension.makeToast
import com.garvazo.common.extension.tryOrNull
import com.garvazo.common.navigator.Navigator
import com.garvazo.databinding.ActivityShareBinding
import com.garvazo.domain.manager.PermissionManager
import com.garvazo.weathertracker.weatherapp.R
import dagger.hilt.android.AndroidEntryPoint
import org.apache.commons.io.FileUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class ShareActivity : Hilt_ShareActivity<ActivityShareBinding>(ActivityShareBinding::inflate) {

    companion object {
        const val SHARE_SCREEN_EXTRA = "SHARE_SCREEN_EXTRA"
        const val IMAGE_SCREEN_EXTRA = "IMAGE_SCREEN_EXTRA"

        /**
         * onActivityResult and onRequestPermissionsResult tell the flows apart by these request
         * codes, so the three values must stay distinct.
         */
        const val PICK_IMAGE_REQUEST = 1001
        const val IMAGE_CAPTURE_REQUEST = 1002
        const val CAMERA_REQUEST = 1111
    }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var permissionManager: PermissionManager

    /**
     * takePhotoFromCamera sets this before the camera starts, and onActivityResult reads it back
     * once the capture returns.
     */
    private var cameraDestination: Uri? = null

    private var imageShare = ""
    internal var isShareHome = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When true, the card shows the App.app bitmaps and hides the photo chooser and the daily
        // weather views. When false, it shows text built from currentDaily.
        isShareHome = intent.getBooleanExtra(SHARE_SCREEN_EXTRA, false)
        imageShare = (intent.getStringExtra(IMAGE_SCREEN_EXTRA) as String?).toString()
        // initView must run before initData and listenerView, because it decides from isShareHome
        // which views are visible.
        initView()
        initData()
        listenerView()
    }

    private fun initView() {
        with(binding) {
            // The callback receives the two bar heights, which size the bottom and top spacers so
            // the content clears the system bars.
            root.heightNavigationStatus { heightBars, heightStatus ->
                viewBottom.layoutParams.height = heightBars
                viewTop.layoutParams.height = heightStatus
            }

            viewChoosePhoto.isVisible = !isShareHome
            viewDailyWeather.isVisible = !isShareHome
        }
    }


    private fun initData() {
        with(binding) {
            if (isShareHome) {
                imageBackgroundShare.setImageBitmap(App.app.imageShare)
                imageSeek.setImageBitmap(App.app.imageSeek)

            } else {
                val currentDaily = App.app.currentDaily
                tryOrNull { textCity.text = currentDaily?.place?.name?.capitalizeAllWords() }
                tryOrNull {
                    // The first period's temperature is used in C or F as prefs.isTempC says,
                    // truncated by toInt, so 21.7 shows as "21°" and -3.6 as "-3°".
                    textViewTemp.text = "${
                        if (prefs.isTempC.get()) currentDaily?.periods?.firstOrNull()?.tempC?.toInt()
                        else currentDaily?.periods?.firstOrNull()?.tempF?.toInt()
                    }°"
                }

                tryOrNull {
                    textFeelLike.text = "Feels like ${
                        if (prefs.isTempC.get()) currentDaily?.periods?.firstOrNull()?.feelslikeC?.toInt()
                        else currentDaily?.periods?.firstOrNull()?.feelslikeF?.toInt()
                    }"
                }
                tryOrNull {
                    textWeather.text = currentDaily?.periods?.firstOrNull()?.weather
                }
            }
        }
    }

    private fun listenerView() {
        with(binding) {
            viewClose.clickWithDebounce { finish() }

            // Full screen sets dimensionRatio "1:2" (width:height), making the background twice as
            // tall as it is wide. The check marks are switched before the ratio changes.
            viewFullScreen.clickWithDebounce {
                updateChooseRatio(false)
                setRatio("1:2")
            }

            viewSquare.clickWithDebounce {
                updateChooseRatio(true)
                setRatio("1:1")
            }
            // Puts back the bundled square background, replacing any gallery or camera image.
            viewForward.clickWithDebounce {
                binding.imageBackgroundShare.setImageResource(R.drawable.img_bg_share_square)

            }


            // The photo chooser is hidden only for the drawToBitmap call, then restored with the
            // same !isShareHome rule that initView uses.
            viewShare.clickWithDebounce {
                viewChoosePhoto.isVisible = false
                shareBitmap(viewImageShare.drawToBitmap(), applicationContext)
                viewChoosePhoto.isVisible = !isShareHome

            }

            viewGallery.clickWithDebounce { openGallery() }
            viewCamera.clickWithDebounce {
                // Without the permission, the request goes out under CAMERA_REQUEST, and
                // onRequestPermissionsResult starts the camera once it is granted.
                if (permissionManager.hasCamera()) tryOrNull { takePhotoFromCamera() }
                else permissionManager.requestCamera(this@ShareActivity, CAMERA_REQUEST)

            }
        }
    }

    private fun updateChooseRatio(isSquare: Boolean) {
        with(binding) {
            imageCheckFullScreen.isVisible = !isSquare
            imageCheckSquare.isVisible = isSquare
        }
    }

    /**
     * Reassigning layoutParams is what applies the new ratio; changing the field alone would not
     * trigger a new layout.
     */
    private fun setRatio(ratio: String = "1:1") {
        with(binding) {
            val param = imageBackgroundShare.layoutParams as ConstraintLayout.LayoutParams
            param.dimensionRatio = ratio
            imageBackgroundShare.layoutParams = param
        }
    }

    override fun onDestroy() {
        // This drops the app-wide bitmap reference that initData read, so it is not held after
        // this screen is gone. A rotation's new instance still reads it.
        if (!isChangingConfigurations) App.app.imageShare = null
        super.onDestroy()
    }

    private fun openGallery() {
        // The chosen image comes back under PICK_IMAGE_REQUEST, and its data Uri is loaded into
        // the background.
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        startActivityForResult(intent, PICK_IMAGE_REQUEST)
    }

    @SuppressLint("QueryPermissionsNeeded")
    internal fun takePhotoFromCamera() {
        val timeStamp: String = SimpleDateFormat(
            "yyyyMMdd_HHmmss",
            Locale.getDefault()
        ).format(Date())
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, timeStamp)
        // This creates an empty image row titled with the timestamp, and the camera writes the
        // photo to its Uri.
        cameraDestination =
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        startActivityForResult(navigator.createIntentCamera(cameraDestination), IMAGE_CAPTURE_REQUEST)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK, and unknown request codes, are ignored and leave the
        // background as it was.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK) {
            data?.let { Glide.with(this).load(it.data).into(binding.imageBackgroundShare) }
        } else if (requestCode == IMAGE_CAPTURE_REQUEST && resultCode == Activity.RESULT_OK) {
            cameraDestination?.let {
                // The captured image is copied to a cache file named by the current millisecond
                // count. A null file, meaning the copy failed, leaves the background unchanged.
                val imageFile = createTmpFileFromUri(
                    this,
                    it,
                    System.currentTimeMillis().toString()
                )
                imageFile?.let {
                    Glide.with(this).load(imageFile).into(binding.imageBackgroundShare)
                }

            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The permission is read again from permissionManager instead of grantResults. Every other
        // case, including other request codes, shows the toast.
        if (requestCode == CAMERA_REQUEST && permissionManager.hasCamera()) {
            tryOrNull { takePhotoFromCamera() }
        } else {
            Toast.makeText(
                this,
                "Permission denied, please check again!",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun createTmpFileFromUri(context: Context, uri: Uri, fileName: String): File? {
        return try {
            val stream = context.contentResolver.openInputStream(uri)
            // createTempFile puts random characters between the prefix and ".png". It needs a
            // prefix of at least three characters, which the millisecond string always has.
            val file = File.createTempFile(fileName, ".png", context.cacheDir)
            FileUtils.copyInputStreamToFile(stream, file)
            file
        } catch (e: Exception) {
            // Any failure to open or copy the stream ends here, and the caller gets null.
            e.printStackTrace()
            null
        }
    }


    internal fun shareBitmap(bitmap: Bitmap, context: Context) {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/png"

            // Compress the bitmap to PNG
            val bytes = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes)
            val contentResolver = context.contentResolver
            // insertImage saves the bitmap to MediaStore under the app name and returns its
            // content Uri as a string. An exception from this step or the chooser goes to the
            // catch below.
            val imageUrl = MediaStore.Images.Media.insertImage(
                contentResolver,
                bitmap, context.getString(R.string.app_name), null
            )
            val uri = imageUrl.toUri()
            // Add the MediaStore image URI to the share intent
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(shareIntent, "Share"))
        } catch (e: Exception) {
            // The user sees only this toast; the exception itself is not logged.
            context.makeToast("Something wrong, please try again!")
        }
    }
}
