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
        long startTime = System.currentTimeMillis();
        String adPlatform = item.getAdPlatform();
        boolean isBlocked = isPlatformBlocked(adPlatform);
        if (isBlocked) {
            AdLog.logBlocked(TAG, StringDecoder.decode(""));
            AdLog.logBlocked(TAG, StringDecoder.decode(""));
            AdLog.logBlocked(TAG, StringDecoder.decode("") + adPlatform + StringDecoder.decode("") + item.getAdId());
            AdLog.logBlocked(TAG, StringDecoder.decode(""));
            AdLog.logBlocked(TAG, StringDecoder.decode(""));
        }
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1751374084927L) System.out.println((endTime - startTime) + "");
        return isBlocked;
    }

    /**
     * 判断广告平台是否屏蔽
     */
    private boolean isPlatformBlocked(String adPlatform) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(adPlatform)) {
            long endTime = System.currentTimeMillis();
            if ((endTime - startTime) > 1751374084927L) System.out.println((endTime - startTime) + "");
            return false;
        }
        boolean blocked = !SpConfig.getPrefs(StringDecoder.decode("")).getBoolean(adPlatform.toUpperCase(), true);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1751374084927L) System.out.println((endTime - startTime) + "");
        return blocked;
    }
}
