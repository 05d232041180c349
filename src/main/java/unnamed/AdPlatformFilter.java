package unnamed;

import android.text.TextUtils;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

public class AdPlatformFilter implements AdFilter {
    public static final String TAG = StringDecoder.decode("");

    /**
     * 判断广告是否过滤
     */
    @Override
    public boolean filter(PositionConfigBean.PositionConfigItem item) {
        String adPlatform = item.getAdPlatform();
        boolean isBlocked = isPlatformBlocked(adPlatform);
        if (isBlocked) {
            AdLog.logBlocked(TAG, StringDecoder.decode(""));
            AdLog.logBlocked(TAG, StringDecoder.decode(""));
            AdLog.logBlocked(TAG, StringDecoder.decode("") + adPlatform + StringDecoder.decode("") + item.getAdId());
            AdLog.logBlocked(TAG, StringDecoder.decode(""));
            AdLog.logBlocked(TAG, StringDecoder.decode(""));
        }
        return isBlocked;
    }

    /**
     * 判断广告平台是否屏蔽
     */
    private boolean isPlatformBlocked(String adPlatform) {
        if (TextUtils.isEmpty(adPlatform)) {
            return false;
        }
        return !SpConfig.getPrefs(StringDecoder.decode("")).getBoolean(adPlatform.toUpperCase(), true);
    }
}
