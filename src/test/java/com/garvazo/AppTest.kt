package com.garvazo

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.garvazo.common.App
import com.garvazo.stubs.StandInServer
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Base of the app's tests: the manifest's App with its real component, its base URLs on the
 * stand-in server, and helpers to let the main looper and background calls settle.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    init {
        StandInServer.start()
    }

    val app: App get() = App.app

    /** Runs the main looper (with its clock) until [done] holds or [timeoutMs] passes. */
    fun settle(timeoutMs: Long = 5_000, done: () -> Boolean = { false }): Boolean {
        // Each pass advances the looper's clock by 100 ms and then sleeps 20 ms of real time, so
        // background threads can post their results. With the default done, the loop always uses
        // the whole timeout and returns false.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(20)
        }
        // A last check after the deadline lets a condition met during the final step still count.
        return done()
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        (if (intent == null) Robolectric.buildActivity(type) else Robolectric.buildActivity(type, intent)).setup()

    /** The activity the given one started last, built and shown as Android would. */
    fun <T : Activity> next(from: Activity, type: Class<T>): ActivityController<T> {
        // nextStartedActivity removes the intent from the queue, so each started activity can be
        // taken only once.
        val started = shadowOf(from).nextStartedActivity
        // When nothing was started, started is null and the message reads "started null".
        check(started?.component?.className == type.name) { "started ${started?.component?.className}, not ${type.name}" }
        return launch(type, started)
    }
}
