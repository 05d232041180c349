package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载策略
 */
public class AdLoaderStrategy extends AdLoaderBase {

    /**
     * 构造方法
     * @param position AdPosition 广告位
     * @param configBean PositionConfigBean 广告位配置
     */
    public AdLoaderStrategy(AdPosition position, PositionConfigBean configBean) {
        super(position, configBean);
        logPrefix = StringDecoder.decode("") + loaderName + StringDecoder.decode("") + position.getId() + StringDecoder.decode("") + loaderId + StringDecoder.decode("");
    }

    /**
     * 判断是否可以加载
     * @return boolean 是否可以加载
     */
    @Override
    public boolean canLoad(AdLoader loader) {
        return false;
    }

    /**
     * 是否就绪
     */
    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean isCacheable() {
        return false;
    }

    /**
     * 广告显示
     */
    @Override
    public void onActivityShown(Activity activity, int extra) {
    }

    /**
     * 广告加载成功
     */
    @Override
    public void onLoaded(AdLoader loader) {
        AdLog.logLoaded(logTag, logPrefix + StringDecoder.decode(""), extra);
        if (fallbackLoader == null) { // 没有后备加载器，直接通知监听器
            notifyListener(listener, loader);
        } else {
            logBuilder.append(StringDecoder.decode(""));
            applyLoader(loader, false);
            notifyListener(listener, loader);
            finishLoad(loader);
        }
        super.onLoaded(loader);
    }

    /**
     * 广告加载失败
     */
    @Override
    public void onLoadFailed(AdLoader loader) {
        if (!loader.isValid()) {
            AdLog.logFailure(logTag, logPrefix + loader + StringDecoder.decode(""));
            return;
        }
        super.onLoadFailed(loader);
    }
}
