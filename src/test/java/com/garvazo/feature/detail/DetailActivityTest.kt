/*
 * Drives DetailActivity in two ways. One goes through Home's daily list, tapping a day and then
 * one of its detail tiles. The other launches the activity directly with an intent that carries
 * the tile ordinal and the day index over a one-day forecast. The first test checks the UV texts
 * against app.listDetail and app.lisDataDaily, checks that picking another day recomputes them,
 * and checks that a like survives closing and reopening. The second test walks precipitation and
 * wind values across every band edge.
 */
package com.garvazo.feature.detail

import android.content.Intent
import android.os.Looper
import com.garvazo.common.enumType.DetailType
import com.garvazo.common.model.daily.Periods
import com.garvazo.databinding.ItemDailyDayWeatherBinding
import com.garvazo.databinding.ItemDayDetailBinding
import com.garvazo.databinding.ItemForecastDetailBinding
import com.garvazo.feature.home.HomeActivity
import com.garvazo.feature.home.HomeTestBase
import com.garvazo.feature.splash.SplashActivity
import com.garvazo.weathertracker.weatherapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class DetailActivityTest : HomeTestBase() {
    /** On Home, opens day [day]'s row of the daily forecast and taps its detail tile [type]. */
    private fun openDetail(home: HomeActivity, type: DetailType, day: Int): DetailActivity {
        // Waits first, since Home may have just started and a tap inside the 500 ms window would
        // be dropped.
        pass()
        val row = ItemDailyDayWeatherBinding.bind(home.binding.recyclerViewDailyPerDay.findViewHolderForAdapterPosition(day)!!.itemView)
        // The row is clicked only while its detail panel is hidden, so a row that is already open
        // is left as it is.
        if (!row.viewShowDetail.isShown) row.root.performClick()
        // The tile for a type sits at the adapter position equal to the enum's ordinal; this waits
        // until the nested list has bound it.
        settle { row.recyclerViewDetail.findViewHolderForAdapterPosition(type.ordinal) != null }
        ItemForecastDetailBinding.bind(row.recyclerViewDetail.findViewHolderForAdapterPosition(type.ordinal)!!.itemView)
            .viewDetail.performClick()
        // next takes the intent that Home queued, so the DetailActivity it builds carries Home's
        // extras.
        return next(home, DetailActivity::class.java).get()
    }

    /** Lets [ms] of the app's clock pass (clicks within 500 ms of the clock's start or of each other are dropped). */
    private fun pass(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** A returning user's earlier start (Splash) seeded the like rows. */
    private fun seedLikes() = launch(SplashActivity::class.java).pause().stop().destroy()

    private fun title(detail: DetailActivity) = detail.binding.textTitle1.text.toString()

    @Test
    fun theUvDetailOfADayNamesItsBandSwitchesDaysAndKeepsTheLike() {
        seedLikes()
        val home = startHome()
        val detail = openDetail(home, DetailType.UV_INDEX, 2)
        // The expected band name is desc2 of app.listDetail at row day, column UV_INDEX.ordinal.
        fun band(day: Int) = app.listDetail[day][DetailType.UV_INDEX.ordinal].desc2
        assertEquals(getString(R.string.UV_index), detail.binding.textTitle.text.toString())
        assertEquals("The maximum levels are ${band(2)}, at UVI ${app.lisDataDaily[2].uvi}.", title(detail))
        assertEquals("${app.lisDataDaily[2].uvi} UVI", detail.binding.textTempTitle.text.toString())

        // Another day in the strip re-computes the texts.
        pass()
        ItemDayDetailBinding.bind(detail.binding.recycleViewDayDetail.findViewHolderForAdapterPosition(0)!!.itemView)
            .viewDayDetail.performClick()
        assertEquals("The maximum levels are ${band(0)}, at UVI ${app.lisDataDaily[0].uvi}.", title(detail))

        // One tap on like must switch its image to the red resource, and close must finish the
        // activity.
        detail.binding.imageLike.performClick()
        assertEquals(R.drawable.ic_like_red, shadowOf(detail.binding.imageLike.drawable).createdFromResId)
        detail.binding.viewClose.performClick()
        assertTrue(detail.isFinishing)

        // Reopening the same day and tile builds a new DetailActivity. The red like and plain
        // unlike images therefore show that the choice was stored, not left in the old activity's
        // views.
        val again = openDetail(home, DetailType.UV_INDEX, 2)
        assertEquals(R.drawable.ic_like_red, shadowOf(again.binding.imageLike.drawable).createdFromResId)
        assertEquals(R.drawable.ic_unlike, shadowOf(again.binding.imageUnlike.drawable).createdFromResId)
    }

    private fun getString(id: Int) = app.getString(id)

    /** The title Detail shows for [type] on a day with [period]'s numbers. */
    private fun titleFor(type: DetailType, period: Periods): String {
        // Replaces the app's daily forecast with one period, so day index 0 is that period. The
        // list stays replaced for the rest of the test.
        app.lisDataDaily = listOf(period)
        val intent = Intent(app, DetailActivity::class.java)
            .putExtra(DetailActivity.DETAIL_POSITION_EXTRA, type.ordinal)
            .putExtra(DetailActivity.DETAIL_ITEM_POSITION_EXTRA, 0)
        return title(launch(DetailActivity::class.java, intent).get())
    }

    @Test
    fun precipitationAndWindAreWordedByTheirBands() {
        seedLikes()
        // The values sit on both sides of each edge: 0.009 and 0.01, 5.9 and 6.0, 14.9 and 15.0,
        // 49.9 and 50.0. Each lower bound is inclusive, so 6.0 already reads as a possibility of
        // rain.
        val rain = mapOf(
            0.0 to "Slight no chance of rain tomorrow.", 0.009 to "Slight no chance of rain tomorrow.",
            0.01 to "Slight chance of light rain showers tomorrow.", 5.9 to "Slight chance of light rain showers tomorrow.",
            6.0 to "There is a possibility of rain tomorrow.", 14.9 to "There is a possibility of rain tomorrow.",
            15.0 to "There is a possibility of moderate rain tomorrow.", 49.9 to "There is a possibility of moderate rain tomorrow.",
            50.0 to "There is a possibility of heavy rain tomorrow."
        )
        // The input in mm is the assertion message, so a failure names the value that broke.
        rain.forEach { (mm, text) -> assertEquals("$mm mm", text, titleFor(DetailType.PRECIPITATION, Periods(precipMM = mm))) }

        // Beaufort forces 0..11 by their upper bounds in km/h, bounds included; visibility must not matter.
        val bounds = listOf(0, 6, 12, 20, 29, 39, 50, 62, 75, 89, 103, 118)
        // The resources desc_about_wind_1 to desc_about_wind_12 hold forces 0 to 11, so
        // wording[force] is the resource numbered force + 1.
        val wording = (1..12).map { getString(app.resources.getIdentifier("desc_about_wind_$it", "string", app.packageName)) }
        // Each bound must give its own force, and the bound plus 0.5 the next force. For example,
        // 6 km/h gives wording[1] and 6.5 km/h gives wording[2]. The last bound, 118, has no next
        // force to check.
        bounds.forEachIndexed { force, kph ->
            assertEquals("$kph km/h", wording[force], titleFor(DetailType.WIND, Periods(windSpeedKPH = kph.toDouble(), visibilityKM = 10.0)))
            if (force < 11) assertEquals("${kph + 0.5} km/h", wording[force + 1],
                titleFor(DetailType.WIND, Periods(windSpeedKPH = kph + 0.5, visibilityKM = 10.0)))
        }
    }
}
