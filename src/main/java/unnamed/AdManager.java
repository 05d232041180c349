/*
 * Starts ad loads per scene. Each load reads the scene's config, builds a new AdLoaderStrategy,
 * records it as the scene's current strategy and starts it. readConfig also lets an AdSdkCore
 * ConfigListener see each config as it is read.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 广告管理器：每次加载建一个加载策略
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private final Map<String, AdLoaderBase> loads = new HashMap<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    void load(Context context, String scene, String token, JSONObject extras, AdCallback callback, boolean update) {
        AdLoaderBase old = loads.get(scene);
        // Only an update finishes the previous strategy, which destroys all its loaders without
        // loss notices; a plain load replaces the map entry and leaves the old loaders running.
        if (update && old != null) {
            old.finishLoad(null);
        }
        AdLoaderBase strategy = new AdLoaderStrategy(new AdPosition(scene), readConfig(scene));
        loads.put(scene, strategy);
        strategy.load(context, new AdRequestParams(scene, token), extras, callback);
    }

    PositionConfigBean readConfig(String scene) {
        PositionConfigBean config = AdConfigManager.getInstance().getPositionConfig(scene);
        // The listener is called with the same bean the strategy will use, before any loader is
        // built, and getItems returns that bean's live list.
        ConfigListener listener = AdSdkCore.getInstance().configListener;
        if (listener != null) {
            listener.onConfig(scene, config);
        }
        return config;
    }
}
