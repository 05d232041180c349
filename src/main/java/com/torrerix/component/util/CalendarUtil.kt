/*
 * Truncates a timestamp to the start of its day in the default time zone; for 14:30:15.250, for
 * example, it returns that day's 00:00:00.000 in epoch milliseconds.
 */
package com.torrerix.component.util

import java.util.Calendar

object CalendarUtil {
    /** 当天 0 点（本地时间） */
    fun dayStart(millis: Long): Long = Calendar.getInstance().run {
        timeInMillis = millis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        timeInMillis
    }
}
