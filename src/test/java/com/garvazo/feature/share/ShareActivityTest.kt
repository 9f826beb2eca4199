/*
 * Checks the share screen on its two routes. From Detail, it shows the city and current
 * temperature, and sharing writes a PNG of its card into the media store and offers it through a
 * chooser. From Home's share button, Home first captures its map into app.imageShare, and the
 * share screen shows that very bitmap. The screens pass data through the app object (currentDaily,
 * imageShare, imageSeek), which the tests also read for the expected values. LaidOutWebView gives
 * the map a real size to capture, and pass moves the clock past the click debounce before the
 * first tap.
 */
package com.garvazo.feature.share

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.provider.MediaStore
import com.garvazo.databinding.ItemForecastDetailBinding
import com.garvazo.feature.detail.DetailActivity
import com.garvazo.feature.home.HomeTestBase
import com.garvazo.feature.home.RecordingWebView
import com.garvazo.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import java.io.ByteArrayOutputStream
import java.time.Duration

/**
 * Robolectric's WebView has no browser engine, and the engine is what gives a WebView its frame;
 * with this shadow the map takes the frame its layout assigns, as on a device (and still records its scripts).
 */
@Implements(WebView::class)
class LaidOutWebView : RecordingWebView() {
    /**
     * The WebView this shadow belongs to, injected by Robolectric.
     */
    @field:RealObject
    private lateinit var web: WebView

    /**
     * Runs View's own setFrame on the real object, so the layout's bounds are kept and width and
     * height are no longer zero.
     */
    @Implementation
    protected fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean =
        reflector(ViewFrame::class.java, web).setFrame(left, top, right, bottom)

    @ForType(View::class)
    interface ViewFrame {
        @Direct
        fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean
    }
}

@Config(shadows = [LaidOutWebView::class])
class ShareActivityTest : HomeTestBase() {
    /** Lets [ms] of the app's clock pass (clicks within 500 ms of the clock's start or of each other are dropped). */
    private fun pass(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun fromDetailTheCardShowsCityAndTemperatureAndShareSendsItsImage() {
        launch(SplashActivity::class.java).pause().stop().destroy() // an earlier start seeded Detail's like rows
        val home = startHome()
        pass()
        // Home's first detail tile opens Detail; its share card opens Share.
        ItemForecastDetailBinding.bind(home.binding.recyclerViewDetail.findViewHolderForAdapterPosition(0)!!.itemView)
            .viewDetail.performClick()
        val detail = next(home, DetailActivity::class.java).get()
        detail.binding.viewShare.performClick()
        val share = next(detail, ShareActivity::class.java).get()
        val now = app.currentDaily!!.periods!!.first()
        with(share.binding) {
            assertTrue(viewDailyWeather.isShown)
            assertEquals("Paris", textCity.text.toString())
            assertEquals("${now.tempC!!.toInt()}°", textViewTemp.text.toString())
            assertEquals("Feels like ${now.feelslikeC!!.toInt()}", textFeelLike.text.toString())
        }

        // The media store keeps what is written to the entry it hands out.
        val stored = ByteArrayOutputStream()
        // The shadow resolver numbers inserted rows upward from this value, so the screen's first
        // insert gets the entry ending in /1, the one registered next.
        shadowOf(app.contentResolver).setNextDatabaseIdForInserts(0)
        val entry = Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1")
        shadowOf(app.contentResolver).registerOutputStream(entry, stored)
        share.binding.viewShare.performClick()

        val chooser = shadowOf(share).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        assertEquals(entry, send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        // The PNG written to the entry must match the share image view's laid-out width and
        // height.
        val image = BitmapFactory.decodeByteArray(stored.toByteArray(), 0, stored.size())
        assertEquals(share.binding.viewImageShare.width, image.width)
        assertEquals(share.binding.viewImageShare.height, image.height)
        assertTrue(share.binding.viewChoosePhoto.isShown)
    }

    @Test
    fun homesShareButtonOpensTheHomeCardWithTheCapturedMap() {
        val home = startHome()
        pass()
        home.binding.imageShare.performClick()
        // The share screen is not started at the click itself, so the test waits for it before
        // reading the capture.
        assertTrue(settle { shadowOf(home).peekNextStartedActivity() != null })
        val captured = app.imageShare!!
        // These sizes are nonzero only because LaidOutWebView lets the map take its frame.
        assertEquals(home.binding.windyMapView.width, captured.width)
        assertEquals(home.binding.windyMapView.height, captured.height)
        assertEquals(0f, home.binding.windyMapView.translationZ)

        val controller = next(home, ShareActivity::class.java)
        val share = controller.get()
        with(share.binding) {
            assertTrue(share.isShareHome)
            assertFalse(viewDailyWeather.isShown)
            assertFalse(viewChoosePhoto.isShown)
            assertSame(captured, (imageBackgroundShare.drawable as BitmapDrawable).bitmap)
            assertSame(app.imageSeek, (imageSeek.drawable as BitmapDrawable).bitmap)
            // Without this check, assertSame above would also pass if both bitmaps were null.
            assertNotNull(app.imageSeek)
        }
        // A rotation recreates the screen, which still shows the captured map.
        controller.recreate()
        assertSame(captured, (controller.get().binding.imageBackgroundShare.drawable as BitmapDrawable).bitmap)
        // The capture is released only here: the recreate also destroyed an instance, yet the new
        // instance still showed the bitmap.
        controller.pause().stop().destroy()
        assertEquals(null, app.imageShare)
    }
}
