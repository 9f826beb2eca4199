/*
 * The four non-null checks confirm that the App's members exist before any activity runs. The wait
 * uses peekNextStartedActivity, so the intent stays queued until next takes it. Under native
 * graphics the decor view draws real pixels into the bitmap.
 */
package com.garvazo

import android.graphics.Bitmap
import android.graphics.Canvas
import com.garvazo.feature.language.LanguageActivity
import com.garvazo.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start: the app as the launcher starts it (App, then SplashActivity), with the
 * stand-in server; it settles, prints the screen it reached and saves a screenshot of it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppRun : AppTest() {
    @Test
    fun startsAtTheLauncherAndReachesTheFirstScreen() {
        assertNotNull(app.prefs)
        assertNotNull(app.configApp)
        assertNotNull(app.billingManager)
        assertNotNull(app.openAdManager)
        val splash = launch(SplashActivity::class.java).get()
        var started: android.content.Intent? = null
        // The lambda stores the intent and returns true once one exists. settle's result is
        // ignored, so if nothing starts, started!! throws.
        settle { shadowOf(splash).peekNextStartedActivity()?.also { started = it } != null }
        val reached = started!!.component!!.className
        println("Start: the app reached $reached")
        assertEquals(LanguageActivity::class.java.name, reached)
        val screen = next(splash, LanguageActivity::class.java).get()
        settle(1_000)
        val root = screen.window.decorView
        // Each side is clamped to at least 1 because createBitmap rejects a zero width or height,
        // which happens when layout has not sized the decor view.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative, so the PNG is written under the test's working directory.
        val file = File("target/screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Start: screenshot saved to ${file.absolutePath}")
    }
}
