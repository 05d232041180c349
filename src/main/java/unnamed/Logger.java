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
        long startTime = System.currentTimeMillis();
        if (AdConfigManager.isDebug()) Log.i(tag, message);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1751374085403L) System.out.println((endTime - startTime) + "ms)");
    }

    /**
     * 日志打印
     *
     * @param tag     标签
     * @param message 消息
     */
    public static void logError(String tag, String message) {
        long startTime = System.currentTimeMillis();
        if (AdConfigManager.isDebug()) Log.e(tag, message);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1751374085403L) System.out.println((endTime - startTime) + "ms)");
    }

    /**
     * 日志打印
     *
     * @param tag     标签
     * @param message 消息
     */
    public static void logWarn(String tag, String message) {
        long startTime = System.currentTimeMillis();
        if (AdConfigManager.isDebug()) Log.w(tag, message);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1751374085403L) System.out.println((endTime - startTime) + "ms)");
    }
}
