/*
 * Robolectric tests for SettingsStore's static getters and setters. They cover defaults on a fresh
 * install, values read back after writing, the daily show-count reset and stored beans. Each
 * assertion depends on what the previous write left behind, so the order of calls within a test
 * matters.
 */
package unnamed

import com.ling.dong.data.BlankClickAreaData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The keys are hidden ("" in the source), so every setting shares one stored value.
@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    @Test
    fun settersAreReadBackAndDefaultsShowOnANewInstall() {
        // These defaults are read before this test writes anything.
        assertEquals(1, SettingsStore.getMode())
        assertEquals(180, SettingsStore.getMinInterval())
        assertTrue(SettingsStore.isVoiceEnabled())
        assertEquals(0, SettingsStore.getStyleCode())
        SettingsStore.setMinDelay(42)
        assertEquals(42, SettingsStore.getMinDelay())
        assertEquals(0L, SettingsStore.getEndMillis()) // stored as another type: the default
        SettingsStore.setEndMillis(7L)
        assertEquals(7L, SettingsStore.getEndMillis())
        SettingsStore.setFullScreen(true)
        assertTrue(SettingsStore.isFullScreen())
        SettingsStore.setUserData("user")
        assertEquals("user", SettingsStore.getUserData())
    }

    @Test
    fun todayShowCountResetsOnlyWhenTheLastShowWasNotToday() {
        SettingsStore.setShowCount(5)
        // No show has been recorded today, so reading the count resets it to 0. That is why the 5
        // just written is gone.
        assertEquals(0, SettingsStore.getTodayShowCount())
        assertEquals(0, SettingsStore.getModel()) // reset wrote 0
        SettingsStore.recordLastShowTime()
        val shown = SettingsStore.getLastShowTime()
        // After a show is recorded, reading the count again leaves the last show time unchanged.
        assertEquals(0, SettingsStore.getTodayShowCount())
        assertEquals(shown, SettingsStore.getLastShowTime()) // today: nothing was reset
    }

    @Test
    fun beansAreNullUntilStored() {
        assertNull(SettingsStore.getBlankClickArea())
        assertNull(SettingsStore.getWakePopData())
        // After one bean is stored, getWakePopData also returns non-null, while isADEnabled reads
        // false.
        SettingsStore.setBlankClickArea(BlankClickAreaData())
        assertNotNull(SettingsStore.getBlankClickArea())
        assertNotNull(SettingsStore.getWakePopData())
        assertFalse(SettingsStore.isADEnabled())
    }
}
