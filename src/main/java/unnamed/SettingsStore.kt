package unnamed

import android.app.Application
import com.google.gson.Gson
import com.ling.dong.LingDongSdk
import com.ling.dong.data.BlankClickAreaData
import com.ling.dong.data.LingDongWakePopWindowDataBean
import com.ling.dong.widget.LingDongWidgetModule
import com.relax.game.utils.util.DateTimeUtil

object SettingsStore {

    private val application: Application
        get() = LingDongSdk.getApplication()

    fun getModel(): Int =
        MmkvStoreProvider.getStore(application).getInt(StringDecoder.decode(""), 0)

    fun setModel(model: Int) {
        MmkvStoreProvider.getStore(application)
            .putInt(StringDecoder.decode(""), model)
    }

    fun setShowCount(count: Int) {
        MmkvStoreProvider.getStore(application)
            .putInt(StringDecoder.decode(""), count)
    }

    fun getTodayShowCount(): Int {
        // 上次记录的时间不在今天时，计数清零
        if (DateTimeUtil.isToday(getLastShowTime())) {
            return MmkvStoreProvider.getStore(application)
                .getInt(StringDecoder.decode(""), 0)
        } else {
            setShowCount(0)
            return 0
        }
    }

    fun recordLastShowTime() {
        MmkvStoreProvider.getStore(application).putLong(
            StringDecoder.decode(""), System.currentTimeMillis()
        )
    }

    fun getLastShowTime(): Long =
        MmkvStoreProvider.getStore(application)
            .getLong(StringDecoder.decode(""), 0L)

    fun isFullScreen(): Boolean =
        MmkvStoreProvider.getStore(application)
            .getBoolean(StringDecoder.decode(""), false)

    fun setFullScreen(isFullScreen: Boolean) {
        MmkvStoreProvider.getStore(application)
            .putBoolean(StringDecoder.decode(""), isFullScreen)
    }

    fun getAppName(): String =
        MmkvStoreProvider.getStore(application)
            .getString(StringDecoder.decode(""), StringDecoder.decode("")) ?: StringDecoder.decode("")

    fun setAppName(data: String) {
        MmkvStoreProvider.getStore(application)
            .putString(StringDecoder.decode(""), data)
    }

    fun setAdEnabled(value: Boolean) {
        MmkvStoreProvider.getStore(application)
            .putBoolean(StringDecoder.decode(""), value)
    }

    fun getBlankClickArea(): BlankClickAreaData? {
        val json = MmkvStoreProvider.getStore(application).getString(
            StringDecoder.decode(""), ""
        ) ?: ""

        return if (json.isNotBlank())
            Gson().fromJson(json, BlankClickAreaData::class.java)
        else null
    }

    fun setBlankClickArea(blankClickAreaData: BlankClickAreaData) {
        MmkvStoreProvider.getStore(application)
            .putString(StringDecoder.decode(""), Gson().toJson(blankClickAreaData))
    }

    fun isADEnabled(): Boolean =
        MmkvStoreProvider.getStore(application)
            .getBoolean(StringDecoder.decode(""), false)

    fun getExtraData(): String =
        MmkvStoreProvider.getStore(application)
            .getString(StringDecoder.decode(""), "") ?: ""

    fun setExtraData(data: String) {
        MmkvStoreProvider.getStore(application)
            .putString(StringDecoder.decode(""), data)
    }

    fun isFlagEnabled(): Boolean =
        MmkvStoreProvider.getStore(application)
            .getBoolean(StringDecoder.decode(""), false)

    fun setFlagEnabled(value: Boolean) {
        MmkvStoreProvider.getStore(application)
            .putBoolean(StringDecoder.decode(""), value)
    }

    fun setCachedJson(data: String) {
        MmkvStoreProvider.getStore(application)
            .putString(StringDecoder.decode(""), data)
    }

    fun getLastPayload(): String =
        MmkvStoreProvider.getStore(application)
            .getString(StringDecoder.decode(""), "")!!

    fun recordCacheTime() {
        MmkvStoreProvider.getStore(application).putLong(
            StringDecoder.decode(""), System.currentTimeMillis()
        )
    }

    fun getCacheTime(): Long =
        MmkvStoreProvider.getStore(application)
            .getLong(StringDecoder.decode(""), 0L)

    fun recordSyncTime() {
        MmkvStoreProvider.getStore(application).putLong(
            StringDecoder.decode(""), System.currentTimeMillis()
        )
    }

    fun getSyncTime(): Long =
        MmkvStoreProvider.getStore(application)
            .getLong(StringDecoder.decode(""), 0L)

    fun setTimeTag(time: String) {
        MmkvStoreProvider.getStore(application)
            .putString(StringDecoder.decode(""), time)
    }

    fun getTimeTag(): String =
        MmkvStoreProvider.getStore(application)
            .getString(StringDecoder.decode(""), "")!!

    fun setStartMillis(time: Long) {
        MmkvStoreProvider.getStore(application)
            .putLong(StringDecoder.decode(""), time)
    }

    fun getSyncTimeValue(): Long =
        MmkvStoreProvider.getStore(application)
            .getLong(StringDecoder.decode(""), 0L)

    fun setEndMillis(time: Long) {
        MmkvStoreProvider.getStore(application)
            .putLong(StringDecoder.decode(""), time)
    }

    fun getEndMillis(): Long =
        MmkvStoreProvider.getStore(application)
            .getLong(StringDecoder.decode(""), 0L)

    fun setDateText(time: String) {
        MmkvStoreProvider.getStore(application)
            .putString(StringDecoder.decode(""), time)
    }

    fun getDateText(): String =
        MmkvStoreProvider.getStore(application)
            .getString(StringDecoder.decode(""), "")!!

    fun recordFirstTime() {
        MmkvStoreProvider.getStore(application).putLong(
            StringDecoder.decode(""), System.currentTimeMillis()
        )
    }

    fun getRecordedTime(): Long =
        MmkvStoreProvider.getStore(application)
            .getLong(StringDecoder.decode(""), 0L)

    fun recordShowTime() {
        MmkvStoreProvider.getStore(application).putLong(
            StringDecoder.decode(""), System.currentTimeMillis()
        )
    }

    fun getShowTime(): Long =
        MmkvStoreProvider.getStore(application).getLong(
            StringDecoder.decode(""), System.currentTimeMillis()
        )

    fun setMode(mode: Int) {
        MmkvStoreProvider.getStore(application)
            .putInt(StringDecoder.decode(""), mode)
    }

    fun getMode(): Int =
        MmkvStoreProvider.getStore(application).getInt(StringDecoder.decode(""), 1)

    fun setStartIndex(index: Int) {
        MmkvStoreProvider.getStore(application)
            .putInt(StringDecoder.decode(""), index)
    }

    fun getStartIndex(): Int =
        MmkvStoreProvider.getStore(application).getInt(StringDecoder.decode(""), 0)

    fun setSubCount(count: Int) {
        MmkvStoreProvider.getStore(application)
            .putInt(StringDecoder.decode(""), count)
    }

    fun getSubCount(): Int =
        MmkvStoreProvider.getStore(application)
            .getInt(StringDecoder.decode(""), 1)

    fun setChannel(value: String) {
        MmkvStoreProvider.getStore(application)
            .putString(StringDecoder.decode(""), value)
    }

    fun getChannel(): String =
        MmkvStoreProvider.getStore(application).getString(StringDecoder.decode(""), "")!!

    fun setNotify(value: Boolean) {
        MmkvStoreProvider.getStore(application).putBoolean(
            StringDecoder.decode(""), value
        )
    }

    fun isNotifyOn(): Boolean =
        MmkvStoreProvider.getStore(application)
            .getBoolean(StringDecoder.decode(""), false)

    fun setAutoShowEnabled(value: Boolean) {
        MmkvStoreProvider.getStore(application).putBoolean(
            StringDecoder.decode(""), value
        )
    }

    fun isAutoShowEnabled(): Boolean =
        MmkvStoreProvider.getStore(application)
            .getBoolean(StringDecoder.decode(""), false)

    fun setStyleCode(style: Int) {
        MmkvStoreProvider.getStore(application)
            .putInt(StringDecoder.decode(""), style)
    }

    fun getStyleCode(): Int =
        MmkvStoreProvider.getStore(application)
            .getInt(
                StringDecoder.decode(""),
                LingDongWidgetModule.getInstance().getConfigManager().getStyleList().size
            )

    fun setStyleLabel(style: String) {
        MmkvStoreProvider.getStore(application)
            .putString(StringDecoder.decode(""), style)
    }

    fun getStyleLabel(): String =
        MmkvStoreProvider.getStore(application).getString(StringDecoder.decode(""), "")!!

    fun setShowTime(time: Long) {
        MmkvStoreProvider.getStore(application).putLong(
            StringDecoder.decode(""), time
        )
    }

    fun getShowTimebyValue(): Long =
        MmkvStoreProvider.getStore(application)
            .getLong(StringDecoder.decode(""), 0L)

    fun setPositionOrder(position: Int) {
        MmkvStoreProvider.getStore(application)
            .putInt(StringDecoder.decode(""), position)
    }

    fun getPositionOrder(): Int =
        MmkvStoreProvider.getStore(application)
            .getInt(StringDecoder.decode(""), 0)

    fun setAvatarUrl(data: String) {
        MmkvStoreProvider.getStore(application).putString(
            StringDecoder.decode(""), data
        )
    }

    fun getAvatarUrl(): String =
        MmkvStoreProvider.getStore(application).getString(StringDecoder.decode(""), "")!!

    fun setPosition(position: Int) {
        MmkvStoreProvider.getStore(application)
            .putInt(StringDecoder.decode(""), position)
    }

    fun getPosition(): Int =
        MmkvStoreProvider.getStore(application)
            .getInt(StringDecoder.decode(""), 0)

    fun setUserData(data: String) {
        MmkvStoreProvider.getStore(application).putString(
            StringDecoder.decode(""), data
        )
    }

    fun getUserData(): String =
        MmkvStoreProvider.getStore(application)
            .getString(StringDecoder.decode(""), "")!!

    fun recordLaunchTime() {
        MmkvStoreProvider.getStore(application).putLong(
            StringDecoder.decode(""), System.currentTimeMillis()
        )
    }

    fun getLaunchTime(): Long =
        MmkvStoreProvider.getStore(application)
            .getLong(StringDecoder.decode(""), 0L)

    fun setSessionData(data: String) {
        MmkvStoreProvider.getStore(application).putString(
            StringDecoder.decode(""), data
        )
    }

    fun getSessionData(): String =
        MmkvStoreProvider.getStore(application)
            .getString(StringDecoder.decode(""), "")!!

    fun recordSessionTime() {
        MmkvStoreProvider.getStore(application).putLong(
            StringDecoder.decode(""), System.currentTimeMillis()
        )
    }

    fun getSessionTime(): Long =
        MmkvStoreProvider.getStore(application)
            .getLong(StringDecoder.decode(""), 0L)

    fun setVoiceEnabled(value: Boolean) {
        MmkvStoreProvider.getStore(application).putBoolean(
            StringDecoder.decode(""), value
        )
    }

    fun isVoiceEnabled(): Boolean =
        MmkvStoreProvider.getStore(application).getBoolean(StringDecoder.decode(""), true)

    fun setCount(count: Int) {
        MmkvStoreProvider.getStore(application)
            .putInt(StringDecoder.decode(""), count)
    }

    fun getCount(): Int =
        MmkvStoreProvider.getStore(application).getInt(StringDecoder.decode(""), 1)

    fun setNeedPermission(need: Boolean) {
        MmkvStoreProvider.getStore(application).putBoolean(
            StringDecoder.decode(""), need
        )
    }

    fun isNeedPermission(): Boolean =
        MmkvStoreProvider.getStore(application)
            .getBoolean(StringDecoder.decode(""), false)

    fun setLaunchCount(count: Int) {
        MmkvStoreProvider.getStore(application)
            .putInt(StringDecoder.decode(""), count)
    }

    fun getLaunchCount(): Int =
        MmkvStoreProvider.getStore(application).getInt(StringDecoder.decode(""), 1)

    fun setShowGuide(show: Boolean) {
        MmkvStoreProvider.getStore(application).putBoolean(
            StringDecoder.decode(""), show
        )
    }

    fun isBannerVisible(): Boolean =
        MmkvStoreProvider.getStore(application).getBoolean(
            StringDecoder.decode(""), false
        )

    fun setBgColor(data: String) {
        MmkvStoreProvider.getStore(application).putString(
            StringDecoder.decode(""), data
        )
    }

    fun getBgColor(): String =
        MmkvStoreProvider.getStore(application).getString(
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )!!

    fun setMinInterval(min: Int) {
        MmkvStoreProvider.getStore(application).putInt(
            StringDecoder.decode(""), min
        )
    }

    fun getMinInterval(): Int =
        MmkvStoreProvider.getStore(application).getInt(
            StringDecoder.decode(""), 180
        )

    fun setLastPromptTime(time: Long) {
        MmkvStoreProvider.getStore(application).putLong(
            StringDecoder.decode(""), time
        )
    }

    fun getLastPromptTime(): Long =
        MmkvStoreProvider.getStore(application).getLong(
            StringDecoder.decode(""), 0L
        )

    fun setLaunchInterval(time: Long) {
        MmkvStoreProvider.getStore(application).putLong(
            StringDecoder.decode(""), time
        )
    }

    fun getLaunchInterval(): Long =
        MmkvStoreProvider.getStore(application).getLong(
            StringDecoder.decode(""), 0L
        )

    fun setMinDelay(min: Int) {
        MmkvStoreProvider.getStore(application).putInt(
            StringDecoder.decode(""), min
        )
    }

    fun getMinDelay(): Int =
        MmkvStoreProvider.getStore(application).getInt(
            StringDecoder.decode(""), 15
        )

    fun recordUpdateTime() {
        MmkvStoreProvider.getStore(application).putLong(
            StringDecoder.decode(""), System.currentTimeMillis()
        )
    }

    fun getUpdateTime(): Long =
        MmkvStoreProvider.getStore(application)
            .getLong(StringDecoder.decode(""), 0L)

    fun getWakePopData(): LingDongWakePopWindowDataBean? {
        val json = MmkvStoreProvider.getStore(application).getString(
            StringDecoder.decode(""), ""
        ) ?: ""

        return if (json.isNotEmpty())
            Gson().fromJson(json, LingDongWakePopWindowDataBean::class.java)
        else null
    }

    fun setWakePopData(data: String) {
        MmkvStoreProvider.getStore(application).putString(
            StringDecoder.decode(""), data
        )
    }

    fun setLastDate(time: String) {
        MmkvStoreProvider.getStore(application).putString(
            StringDecoder.decode(""), time
        )
    }

    fun getFirstDate(): String =
        MmkvStoreProvider.getStore(application).getString(
            StringDecoder.decode(""), ""
        )!!

    fun setHasShown(has: Boolean) {
        MmkvStoreProvider.getStore(application).putBoolean(
            StringDecoder.decode(""), has
        )
    }

    fun getHasShown(): Boolean =
        MmkvStoreProvider.getStore(application).getBoolean(StringDecoder.decode(""), false)
}
