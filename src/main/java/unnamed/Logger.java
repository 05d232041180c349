package unnamed;

import android.util.Log;

/**
 * 通用工具
 */
public class Logger {

    /**
     * 日志打印
     *
     * @param tag     标签
     * @param message 消息
     */
    public static void logInfo(String tag, String message) {
        if (AdConfigManager.isDebug()) Log.i(tag, message);
    }

    /**
     * 日志打印
     *
     * @param tag     标签
     * @param message 消息
     */
    public static void logError(String tag, String message) {
        if (AdConfigManager.isDebug()) Log.e(tag, message);
    }

    /**
     * 日志打印
     *
     * @param tag     标签
     * @param message 消息
     */
    public static void logWarn(String tag, String message) {
        if (AdConfigManager.isDebug()) Log.w(tag, message);
    }
}
