/*
 * Keeps a static list of legacy listeners that AdSdkCore.dispatch appends after its own listeners.
 * Registering the same listener twice delivers each event to it twice, and this class offers no
 * way to remove entries.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 兼容过时的广告监听器，收到所有广告事件
 */
public class LegacyRegistry {
    static final List<LegacyListener> LISTENERS = new ArrayList<>();

    public static void register(Context context, LegacyListener listener) {
        LISTENERS.add(listener);
    }

    public static void registerAll(Context context, List<LegacyListener> listeners) {
        LISTENERS.addAll(listeners);
    }
}
