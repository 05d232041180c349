/*
 * Robolectric tests that drive MainActivity through its controller. They cover a plan row click
 * that starts CalendarActivity, the timer view's start, pause, resume, reset and back buttons, and
 * destroying the activity while the timer is running. Time only moves when the test idles the
 * shadowed main looper, so every tick the timer posts runs under the test's control. The elapsed
 * count is read by reflection from the view's private timerSeconds field. Glide is torn down after
 * each test.
 */
package com.torrerix.component

import android.graphics.Color
import android.os.Looper
import android.widget.CalendarView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrerix.component.activity.CalendarActivity
import com.torrerix.component.activity.MainActivity
import com.torrerix.component.view.WinScoreKeepingTimerView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets a freshly set-up
     * activity and timer.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()
    private val looper = shadowOf(Looper.getMainLooper())
    private val timer = activity.requireViewById<WinScoreKeepingTimerView>(R.id.timer_view)
    private val timerText = timer.requireViewById<TextView>(R.id.win_score_keeping_tab_timer)

    @After
    fun tearDown() = Glide.tearDown()

    /**
     * Reading the private counter directly lets the tests check counts separately from the
     * formatted text.
     */
    private fun seconds() = WinScoreKeepingTimerView::class.java.getDeclaredField("timerSeconds")
        .apply { isAccessible = true }.getInt(timer)

    private fun press(id: Int) {
        timer.requireViewById<android.view.View>(id).performClick()
        // Idling runs the work the click posted without moving the clock forward.
        looper.idle()
    }

    @Test
    fun planClickOpensCalendar() {
        val list = activity.requireViewById<FrameLayout>(R.id.plan_container).getChildAt(0) as RecyclerView
        // Lets the list's pending work run before its children are read.
        looper.idle()
        assertEquals("Drink water", (list.getChildAt(1) as TextView).text)
        list.getChildAt(1).performClick()

        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(CalendarActivity::class.java.name, intent.component!!.className)
        // every extra is put under the same hidden key, so the last one (endColor) is what stays
        assertEquals("#F44336", intent.getStringExtra(""))
        val calendar = Robolectric.buildActivity(CalendarActivity::class.java, intent).setup().get()
        assertTrue(calendar.requireViewById<FrameLayout>(android.R.id.content).getChildAt(0) is CalendarView)
    }

    @Test
    fun timerCountsPausesResumesResetsAndGoesBack() {
        assertEquals(Color.WHITE, timerText.currentTextColor)
        press(R.id.win_score_keeping_tab_start)
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals(2, seconds())
        assertEquals("Yl5VJUtXSkEcUHwBAB4=", timerText.text.toString())

        // A second press pauses, so three more seconds leave the count at 2. A third press
        // resumes, and one more second brings it to 3.
        press(R.id.win_score_keeping_tab_start)
        looper.idleFor(Duration.ofSeconds(3))
        assertEquals(2, seconds())
        press(R.id.win_score_keeping_tab_start)
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(3, seconds())

        // Reset sets the count to 0, and it stays at 0 through three idled seconds, which shows
        // the ticking stopped too.
        press(R.id.win_score_keeping_tab_fresh)
        looper.idleFor(Duration.ofSeconds(3))
        assertEquals(0, seconds())
        assertEquals("d15dcUFISkM=", timerText.text.toString())

        assertFalse(activity.isFinishing)
        press(R.id.win_score_keeping_tab_back)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun destroyStopsTheTicker() {
        press(R.id.win_score_keeping_tab_start)
        // After destroy, three idled seconds add nothing, so destruction removed the pending
        // ticks.
        controller.pause().stop().destroy()
        looper.idleFor(Duration.ofSeconds(3))
        assertEquals(0, seconds())
    }
}
