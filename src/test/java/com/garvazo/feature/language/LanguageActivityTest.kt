/*
 * Walks through the language screen, reached from the splash screen or launched alone. It checks
 * that the language preference is saved at the pick, that only done sets isConfigLanguage, and
 * which screen done opens next.
 */
package com.garvazo.feature.language

import com.garvazo.AppTest
import com.garvazo.feature.home.HomeActivity
import com.garvazo.feature.splash.SplashActivity
import com.garvazo.feature.tutorial.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LanguageActivityTest : AppTest() {
    /**
     * Waits for the splash screen to start its next screen, then launches that screen as
     * LanguageActivity.
     */
    private fun languageFromStart(): LanguageActivity {
        val splash = launch(SplashActivity::class.java).get()
        settle { shadowOf(splash).peekNextStartedActivity() != null }
        return next(splash, LanguageActivity::class.java).get()
    }

    @Test
    fun firstTimeUserPicksALanguageAndGoesOnToTheTutorial() {
        val screen = languageFromStart()
        val list = screen.binding.recyclerView
        // Fourteen languages; the row at position 2 is French.
        assertEquals(14, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        settle(200)
        assertEquals("fr", app.prefs.language.get())
        // The pick alone leaves the language unconfigured until done is pressed.
        assertFalse(app.prefs.isConfigLanguage.get())

        screen.binding.done.performClick()
        settle { screen.isFinishing }
        assertTrue(app.prefs.isConfigLanguage.get())
        // Done goes to the tutorial while the tutorial hasn't been accepted.
        assertEquals(TutorialActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun doneOpensHomeWhenTheTutorialWasAccepted() {
        app.prefs.isAcceptedTutorial.set(true)
        val screen = launch(LanguageActivity::class.java).get()
        screen.binding.done.performClick()
        settle { screen.isFinishing }
        assertEquals(HomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun backLeavesWithoutConfiguringTheLanguage() {
        val screen = launch(LanguageActivity::class.java).get()
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
        // Leaving by back keeps isConfigLanguage false.
        assertFalse(app.prefs.isConfigLanguage.get())
    }
}
