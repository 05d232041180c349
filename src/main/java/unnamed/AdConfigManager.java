/*
 * Reads the ad settings once from the ad_config.json asset with Gson: a toast switch, a banner
 * refresh value and a map from position name to PositionConfigBean. The debug flag is static and
 * is set from code through AdSdkCore.setDebugMode, not from the file. AdManager asks here for a
 * position's sources before each load.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

/**
 * 广告配置，读自 assets 中服务端下发的配置文件
 */
public class AdConfigManager {
    private static AdConfigManager instance;
    /**
     * Static, so Gson neither reads nor writes it, and its value does not depend on the parsed
     * instance.
     */
    private static boolean debug;
    private boolean toast;
    private int bannerRefresh;
    private Map<String, PositionConfigBean> positions = new HashMap<>();

    /** 首次使用时读取 */
    public static AdConfigManager getInstance() {
        // The Application comes from AdSdkCore, so AdSdkCore.init must run before the first call,
        // or the asset lookup fails on null.
        if (instance == null) {
            Context context = AdSdkCore.getInstance().getApplication();
            try (Reader reader = new InputStreamReader(context.getAssets().open("ad_config.json"))) {
                // Gson fills the fields by name: {"toast":true,"bannerRefresh":30} gives
                // isToastEnabled true and getBannerRefresh 30, and positions stays an empty map.
                instance = new Gson().fromJson(reader, AdConfigManager.class);
            } catch (IOException e) {
                // A missing or unreadable file ends in an IllegalStateException and leaves
                // instance null, so the next call tries again.
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean debug) {
        AdConfigManager.debug = debug;
    }

    public boolean isToastEnabled() {
        return toast;
    }

    public int getBannerRefresh() {
        return bannerRefresh;
    }

    public PositionConfigBean getPositionConfig(String position) {
        // An unknown position yields a new empty bean, so a load for it creates no loaders and
        // fails at once.
        return positions.getOrDefault(position, new PositionConfigBean());
    }
}
