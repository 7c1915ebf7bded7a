/*
 * Keeps reading time and growth points in the "reading_stats" preferences file: today's minutes,
 * lifetime minutes, the date of the last daily update and total growth points. recordReadingTime
 * is the one method that adds to these counters. It resets the daily count whenever the stored
 * date differs from today's. endReadingSession feeds it, using the start time that
 * startReadingSession saved under a key built from the session id, so the two calls must be paired
 * with the same id. The getters read the same keys, and today's getter returns 0 when the stored
 * date is stale, even before the next record resets it.
 */
package com.albevex.pica.comic.utils

import android.content.Context

/**
 * 阅读统计工具类
 * 用于记录和管理用户的阅读时间
 */
object ReadingStatsManager {
    
    private const val PREFS_NAME = "reading_stats"
    private const val KEY_TODAY_READING_MINUTES = "today_reading_minutes"
    private const val KEY_TOTAL_READING_MINUTES = "total_reading_minutes"
    private const val KEY_LAST_UPDATE_DATE = "last_update_date"
    private const val KEY_TOTAL_GROWTH_POINTS = "total_growth_points"
    
    /**
     * 记录阅读时间
     * @param minutes 阅读时长（分钟）
     */
    fun recordReadingTime(context: Context, minutes: Int) {
        // Zero or negative input returns before any write, so it does not roll the date over
        // either.
        if (minutes <= 0) return
        
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        
        val todayDate = getTodayString()
        val lastUpdateDate = prefs.getString(KEY_LAST_UPDATE_DATE, "")
        
        // On a new day, or on first use when no date is stored and the empty default never
        // matches, the daily counter restarts and today's date is saved.
        if (lastUpdateDate != todayDate) {
            editor.putInt(KEY_TODAY_READING_MINUTES, 0)
            editor.putString(KEY_LAST_UPDATE_DATE, todayDate)
        }
        
        // 日期变更后今日时长从0开始累计
        val currentTodayMinutes =
            if (lastUpdateDate != todayDate) 0 else prefs.getInt(KEY_TODAY_READING_MINUTES, 0)
        editor.putInt(KEY_TODAY_READING_MINUTES, currentTodayMinutes + minutes)
        
        // The lifetime total is never reset by the date check.
        val currentTotalMinutes = prefs.getInt(KEY_TOTAL_READING_MINUTES, 0)
        editor.putInt(KEY_TOTAL_READING_MINUTES, currentTotalMinutes + minutes)
        
        // 每阅读45分钟奖励150成长值
        val pointsGained = (minutes * 150L / 45L).toInt()
        // Points are truncated on each call: 10 minutes gives 1500 / 45 = 33. As a result, 45
        // one-minute calls earn 45 × 3 = 135 points, while one 45-minute call earns 150. The Long
        // math keeps minutes × 150 from overflowing Int.
        val currentGrowthPoints = prefs.getInt(KEY_TOTAL_GROWTH_POINTS, 0)
        editor.putInt(KEY_TOTAL_GROWTH_POINTS, currentGrowthPoints + pointsGained)
        
        // All edits from this call are applied together and written asynchronously.
        editor.apply()
    }
    
    /**
     * 获取今日阅读时长（分钟）
     */
    fun getTodayReadingMinutes(context: Context): Int {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val todayDate = getTodayString()
        val lastUpdateDate = prefs.getString(KEY_LAST_UPDATE_DATE, "")
        
        // A stored count from an earlier day is reported as 0 but stays on disk until the next
        // recordReadingTime call.
        return if (lastUpdateDate == todayDate) {
            prefs.getInt(KEY_TODAY_READING_MINUTES, 0)
        } else {
            0
        }
    }
    
    /**
     * 获取累计阅读时长（分钟）
     */
    fun getTotalReadingMinutes(context: Context): Int {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return prefs.getInt(KEY_TOTAL_READING_MINUTES, 0)
    }
    
    /**
     * 获取今日阅读时长（小时）
     */
    fun getTodayReadingHours(context: Context): Double {
        // Fractional hours, e.g. 90 minutes gives 1.5.
        return getTodayReadingMinutes(context) / 60.0
    }
    
    /**
     * 获取累计阅读时长（小时）
     */
    fun getTotalReadingHours(context: Context): Double {
        return getTotalReadingMinutes(context) / 60.0
    }
    
    /**
     * 获取今日日期字符串
     */
    private fun getTodayString(): String {
        // Uses the device's current local date, formatted as zero-padded year-month-day, e.g. 2
        // March becomes "-03-02" after the year. This string is what the stored date is compared
        // against.
        val calendar = java.util.Calendar.getInstance()
        val year = calendar.get(java.util.Calendar.YEAR)
        val month = calendar.get(java.util.Calendar.MONTH) + 1
        val day = calendar.get(java.util.Calendar.DAY_OF_MONTH)
        return String.format("%04d-%02d-%02d", year, month, day)
    }
    
    /**
     * 开始阅读会话
     * @return 会话ID
     */
    fun startReadingSession(context: Context): String {
        // The id is the start time in milliseconds as text, so two sessions started in the same
        // millisecond share one key.
        val sessionId = System.currentTimeMillis().toString()
        
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putLong("session_$sessionId", System.currentTimeMillis())
        editor.apply()
        
        return sessionId
    }
    
    /**
     * 结束阅读会话并记录时长
     * @param context 上下文
     * @param sessionId 会话ID
     */
    fun endReadingSession(context: Context, sessionId: String) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val startTime = prefs.getLong("session_$sessionId", 0L)
        
        // An unknown or already-ended id reads the default 0 and does nothing.
        if (startTime > 0) {
            val endTime = System.currentTimeMillis()
            val durationMillis = endTime - startTime
            // Whole minutes only: 119 seconds count as 1 minute, and under 60 seconds records
            // nothing. The saved start entry is still removed.
            val durationMinutes = (durationMillis / (60 * 1000)).toInt()
            
            if (durationMinutes > 0) {
                recordReadingTime(context, durationMinutes)
            }
            
            prefs.edit().remove("session_$sessionId").apply()
        }
    }
    
    /**
     * 获取总成长值
     */
    fun getTotalGrowthPoints(context: Context): Int {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return prefs.getInt(KEY_TOTAL_GROWTH_POINTS, 0)
    }
    
    /**
     * 设置成长值
     */
    fun setGrowthPoints(context: Context, points: Int) {
        // Overwrites the total, replacing whatever recordReadingTime has added so far.
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        prefs.edit().putInt(KEY_TOTAL_GROWTH_POINTS, points).apply()
    }
}
