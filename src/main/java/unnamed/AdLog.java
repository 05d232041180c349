/*
 * Maps each ad log level onto Logger: log and logLoaded write at info level, logWarn and
 * logBlocked at warn level, and logFailure at error level; logLoaded appends the JSON extra after
 * a space.
 */
package unnamed;

import org.json.JSONObject;

/**
 * 广告日志，仅调试模式打印
 */
public class AdLog {

    public static void log(String tag, String msg) {
        Logger.logInfo(tag, msg);
    }

    public static void logWarn(String tag, String msg) {
        Logger.logWarn(tag, msg);
    }

    public static void logFailure(String tag, String msg) {
        Logger.logError(tag, msg);
    }

    public static void logBlocked(String tag, String msg) {
        Logger.logWarn(tag, msg);
    }

    public static void logLoaded(String tag, String msg, JSONObject extra) {
        Logger.logInfo(tag, msg + " " + extra);
    }
}
