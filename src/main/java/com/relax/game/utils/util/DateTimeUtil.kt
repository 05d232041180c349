/*
 * Reports whether a timestamp falls on today in the default time zone by matching both year and
 * day-of-year, so the same date one year earlier yields false.
 */
package com.relax.game.utils.util

import java.util.Calendar

object DateTimeUtil {
    @JvmStatic
    fun isToday(millis: Long): Boolean {
        val today = Calendar.getInstance()
        val day = Calendar.getInstance().apply { timeInMillis = millis }
        return day.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
            day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
    }
}
