/*
 * Returns the default MMKV instance after calling MMKV.initialize with the context on every
 * request; getStore makes the same call.
 */
package unnamed;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * MMKV 存储提供者
 */
public class MmkvStoreProvider {

    public static MMKV getMmkv(Context context) {
        MMKV.initialize(context);
        return MMKV.defaultMMKV();
    }

    public static MMKV getStore(Context context) {
        return getMmkv(context);
    }
}
