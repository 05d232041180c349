/*
 * Serves as the process-wide entry point of the ad code. init stores the Application that config
 * reading and channel lookup use. loadAdWithExtras and updateAd start loads through AdManager.
 * Each report method files an event into an in-memory cache, which flushEvents hands to
 * ReportServer. dispatch delivers each ad event to the per-load callback and to the registered
 * listeners. All state lives in the single INSTANCE and only the uuid is persisted.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

import org.json.JSONObject;

import report.ReportServer;

/**
 * 广告SDK核心：初始化、上报缓存、监听器
 */
public class AdSdkCore {
    private static final AdSdkCore INSTANCE = new AdSdkCore();
    private final List<Map<String, Object>> cache = new ArrayList<>();
    private final Map<String, String> userProperties = new HashMap<>();
    private Application application;
    private AdListener adListener;
    private AdListener defaultAdListener;
    private AdCallback globalCallback;
    /**
     * Visible to the package so AdManager.readConfig can read it directly.
     */
    ConfigListener configListener;
    private String processName;

    public static AdSdkCore getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }

    Application getApplication() {
        return application;
    }

    public static int getSdkVersion() {
        return 1;
    }

    /** 安装来源 */
    public static String getChannel() {
        Application app = INSTANCE.application;
        // Uses INSTANCE's Application, so init must have run first; the result is null when no
        // installer was recorded.
        return app.getPackageManager().getInstallerPackageName(app.getPackageName());
    }

    public boolean isInitialized(Context context) {
        // True once init has stored an Application; the context argument is not consulted.
        return application != null;
    }

    public void setDebugMode(Context context, boolean debug) {
        // Sets the static flag in AdConfigManager; the context argument is not used.
        AdConfigManager.setDebug(debug);
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public String getDeviceId(Context context) {
        // Returns Settings.Secure.ANDROID_ID through the given context's content resolver.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getUuid() {
        SharedPreferences prefs = SpConfig.getPrefs("ad_sdk");
        String uuid = prefs.getString("uuid", null);
        // The uuid is generated on the first call and saved under uuid in the ad_sdk preferences,
        // so later calls return the same value; apply writes to disk asynchronously.
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }

    public String getPackageName(Context context) {
        return context.getPackageName();
    }

    public String getAppVersion() {
        try {
            // Needs init to have run; a failed package lookup returns null instead of throwing.
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** 事件进缓存：类型、附加信息、用户属性 */
    Map<String, Object> report(String type, Object extras) {
        // Each event is a map of type, extras and user properties; it is appended to cache and
        // returned so callers can add fields to it.
        Map<String, Object> event = new HashMap<>();
        event.put("type", type);
        event.put("extras", extras);
        // The user properties are copied at report time, so a later setUserProperty leaves queued
        // events unchanged.
        event.put("user", new HashMap<>(userProperties));
        cache.add(event);
        return event;
    }

    public void reportInstall(JSONObject extras) {
        report("install", extras);
    }

    public void reportEvent(JSONObject extras) {
        report("event", extras);
    }

    public void reportExposure(JSONObject extras) {
        report("exposure", extras);
    }

    public void reportCustom(JSONObject extras) {
        report("custom", extras);
    }

    public void reportActionWithExtras(JSONObject extras) {
        report("action", extras);
    }

    public void reportLaunchWithExtras(JSONObject extras) {
        report("launch", extras);
    }

    public void reportDownload(JSONObject extras) {
        report("download", extras);
    }

    public void reportPageView(JSONObject extras) {
        report("page_view", extras);
    }

    public void reportCodeWithExtras(int code, JSONObject extras) {
        // The code is added to the returned map after it is cached; the cache holds that same map,
        // so the flushed event carries the code.
        report("code", extras).put("code", code);
    }

    public void reportAppOpen(JSONObject extras) {
        report("app_open", extras);
    }

    public void reportAppClose(JSONObject extras) {
        report("app_close", extras);
    }

    public void reportStartup(JSONObject extras) {
        report("startup", extras);
    }

    public void setUserProperty(String key, String value) {
        userProperties.put(key, value);
    }

    public int getCacheSize() {
        return cache.size();
    }

    public void clearCache() {
        cache.clear();
    }

    /** 缓存交给上报服务器后清空 */
    public void flushEvents() {
        // ReportServer receives a copy, so clearing cache next does not empty the list it was
        // given.
        ReportServer.receive(new ArrayList<>(cache));
        cache.clear();
    }

    public void loadAdWithExtras(Context context, String scene, String token, JSONObject extras, AdCallback callback) {
        // update false leaves the scene's previous strategy running; updateAd passes true to
        // finish it first.
        AdManager.getInstance().load(context, scene, token, extras, callback, false);
    }

    /** 替换该场景之前的广告 */
    public void updateAd(Context context, String scene, String token, JSONObject extras, AdCallback callback) {
        AdManager.getInstance().load(context, scene, token, extras, callback, true);
    }

    /** 预读各广告位配置 */
    public void preloadAdsWithExtras(List<Integer> adTypes, int width1, int height1, int width2, int height2,
                                     JSONObject extras) throws IllegalArgumentException {
        // The list must be non-empty and every size positive: sizes 100, 50, 0 and 20 give a
        // minimum of 0 and throw. The extras are not read.
        if (adTypes == null || adTypes.isEmpty() || Math.min(Math.min(width1, height1), Math.min(width2, height2)) <= 0) {
            throw new IllegalArgumentException("adTypes and sizes required");
        }
        for (Integer type : adTypes) {
            // Each type becomes its decimal string, so type 3 reads position 3. The configs are
            // only read; this loads ad_config.json on the first call and notifies any
            // ConfigListener.
            AdManager.getInstance().readConfig(String.valueOf(type));
        }
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setDefaultAdListener(AdListener defaultAdListener) {
        // The default listener receives events only while no adListener is set.
        this.defaultAdListener = defaultAdListener;
    }

    public void setGlobalCallback(AdCallback globalCallback) {
        this.globalCallback = globalCallback;
    }

    public AdCallback getGlobalCallback() {
        return globalCallback;
    }

    public void setConfigListener(ConfigListener configListener) {
        this.configListener = configListener;
    }

    /** 广告事件发给本次回调、全局回调、广告监听器（未设时用默认的）与兼容监听器 */
    public void dispatch(AdCallback callback, Consumer<AdEventListener> event) {
        // The order is callback, then globalCallback, then adListener or, when that is null,
        // defaultAdListener; with only a default listener and one legacy listener set, the default
        // runs first and the legacy listener second.
        List<AdEventListener> all = new ArrayList<>(Arrays.asList(callback, globalCallback,
                adListener != null ? adListener : defaultAdListener));
        // Legacy listeners are copied into a new list on each call, so a listener registered
        // during delivery gets events starting with the next one.
        all.addAll(LegacyRegistry.LISTENERS);
        for (AdEventListener listener : all) {
            // Null entries, such as an unset global callback, are skipped instead of throwing.
            if (listener != null) {
                event.accept(listener);
            }
        }
    }
}
