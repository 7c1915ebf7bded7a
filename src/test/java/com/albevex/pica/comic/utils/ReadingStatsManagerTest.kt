package com.albevex.pica.comic.utils

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ReadingStatsManager: today/total minutes, growth points, stale days and reading sessions. */
@RunWith(RobolectricTestRunner::class)
class ReadingStatsManagerTest {
    private val ctx: Context = ApplicationProvider.getApplicationContext()
    private val m = ReadingStatsManager
    private val prefs = ctx.getSharedPreferences("reading_stats", Context.MODE_PRIVATE)
    private fun stats() = listOf(m.getTodayReadingMinutes(ctx), m.getTotalReadingMinutes(ctx), m.getTotalGrowthPoints(ctx))

    @Test fun recordAddsMinutesHoursAndPointsButNotZeroOrNegative() {
        m.recordReadingTime(ctx, 0); m.recordReadingTime(ctx, -5)
        assertTrue(prefs.all.isEmpty())
        m.recordReadingTime(ctx, 45); m.recordReadingTime(ctx, 45)
        m.recordReadingTime(ctx, 0); m.recordReadingTime(ctx, -5)
        assertEquals(listOf(90, 90, 300), stats())
        assertEquals(1.5, m.getTodayReadingHours(ctx), 1e-9)
        assertEquals(1.5, m.getTotalReadingHours(ctx), 1e-9)
    }

    @Test fun earlierDayReadsZeroAndRestartsOnNextRecord() {
        prefs.edit().putString("last_update_date", "2000-01-01").putInt("today_reading_minutes", 50)
            .putInt("total_reading_minutes", 50).commit()
        assertEquals(0, m.getTodayReadingMinutes(ctx))
        assertEquals(50, m.getTotalReadingMinutes(ctx))
        m.recordReadingTime(ctx, 10)
        assertEquals(listOf(10, 60), stats().take(2))
    }

    @Test fun sessionsRecordWholeMinutesAndRemoveTheirKey() {
        val id = m.startReadingSession(ctx)
        assertTrue(prefs.contains("session_$id"))
        m.endReadingSession(ctx, id)
        assertFalse(prefs.contains("session_$id"))
        assertEquals(listOf(0, 0, 0), stats())
        prefs.edit().putLong("session_x", System.currentTimeMillis() - 125_000).commit()
        m.endReadingSession(ctx, "x")
        assertFalse(prefs.contains("session_x"))
        assertEquals(listOf(2, 2, 6), stats())
        val before = prefs.all
        m.endReadingSession(ctx, "unknown")
        assertEquals(before, prefs.all)
    }

    @Test fun setGrowthPointsOverwritesAndRecordsAddToIt() {
        m.recordReadingTime(ctx, 45)
        m.setGrowthPoints(ctx, 1000)
        assertEquals(1000, m.getTotalGrowthPoints(ctx))
        m.recordReadingTime(ctx, 45)
        assertEquals(1150, m.getTotalGrowthPoints(ctx))
    }
}
