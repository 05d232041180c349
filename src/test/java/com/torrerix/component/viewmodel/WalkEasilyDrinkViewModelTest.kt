/*
 * Robolectric tests for WalkEasilyDrinkViewModel. They cover saved drink counts read back per day,
 * month stepping with dateMYBack and dateMYUp, and month lengths from getMonthOfDay. Days are
 * expressed as local-midnight millis, which are the keys the history map is compared against.
 */
package com.torrerix.component.viewmodel

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WalkEasilyDrinkViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val model = WalkEasilyDrinkViewModel()

    /**
     * clear() zeroes every field first, including hours through millis. Calendar months are
     * 0-based, hence month - 1, so day(y, 3, 1) is the first of March at local midnight.
     */
    private fun day(year: Int, month: Int, day: Int) = Calendar.getInstance().apply { clear(); set(year, month - 1, day) }.timeInMillis

    @Test
    fun savedDaysAreReadBack() {
        assertTrue(model.getHistoryMap(context).isEmpty())
        model.saveHaveDrinkData(3, context, day(2024, 3, 1))
        model.saveHaveDrinkData(5, context, day(2024, 3, 2))
        // A second save for the same day replaces the count, giving 6 rather than 11. A brand-new
        // model still sees both days, so the data is stored outside the instance.
        model.saveHaveDrinkData(6, context, day(2024, 3, 2))
        assertEquals(mapOf(day(2024, 3, 1) to 3, day(2024, 3, 2) to 6), WalkEasilyDrinkViewModel().getHistoryMap(context))
    }

    @Test
    fun monthStepsGoToTheNextCalendarMonth() {
        model.dateMYLiveData.value = day(2024, 3, 1)
        model.dateMYBack()
        assertEquals(day(2024, 2, 1), model.nowDate)
        // Stepping up from January 31 in a non-leap year lands on February 28, so the day is
        // clamped to the new month's length.
        model.dateMYLiveData.value = day(2023, 1, 31)
        model.dateMYUp()
        // The result of dateMYUp is read only after the main looper idles, while the result of
        // dateMYBack is checked at once through nowDate.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(day(2023, 2, 28), model.dateMYLiveData.value)
    }

    @Test
    fun monthLengths() {
        // Leap-year rule: 2000 is divisible by 400, giving 29, while 1900 is divisible only by
        // 100, giving 28. Month 13 is out of range and gives 0.
        assertEquals(29, model.getMonthOfDay(2000, 2))
        assertEquals(28, model.getMonthOfDay(1900, 2))
        assertEquals(29, model.getMonthOfDay(2024, 2))
        assertEquals(30, model.getMonthOfDay(2023, 4))
        assertEquals(0, model.getMonthOfDay(2023, 13))
    }
}
