/*
 * Base class for one ad source's ad. It keeps the request's position name and token, the source's
 * ad id, the listener to notify and a container provider, while subclasses implement loading,
 * showing and the bid win and loss notices. setEcpm sets the price state and releaseAd clears it,
 * and AdLoaderBase reads winPrice as the price it passes to losing sources. destroy drops the
 * listener, after which notifyLoadError does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 一个广告源的广告
 */
public abstract class AbstractAdHolder {
    protected Context context;
    protected String logTag;
    protected String positionName;
    protected String posId;
    protected String token;
    protected int winPrice;
    protected String ecpmLevel;
    protected Map<String, Object> extraInfo;
    protected AdEventListener adEventListener;
    protected AdContainerProvider containerProvider;

    public AbstractAdHolder(Context context, AdRequestParams requestParams, PositionConfigBean.PositionConfigItem item,
                            AdEventListener adEventListener, AdContainerProvider containerProvider, String logTag) {
        this.context = context;
        // Only positionName and token come from the request; posId comes from the config item's ad
        // id.
        this.positionName = requestParams.positionName;
        this.token = requestParams.token;
        this.posId = item.getAdId();
        this.adEventListener = adEventListener;
        this.containerProvider = containerProvider;
        this.logTag = logTag;
    }

    public abstract boolean canShow();

    public abstract void attachView(Activity activity);

    public abstract void loadAd();

    public abstract Object getExtra() throws Throwable;

    public abstract void sendLoss(String type, int recommendPrice);

    public abstract void sendWin();

    public Activity getActivity() {
        // Returns null instead of throwing when the holder was built from a context that is not an
        // Activity.
        return context instanceof Activity ? (Activity) context : null;
    }

    /** 丢弃广告数据 */
    public void releaseAd() {
        // Restores the values a new holder starts with: price 0 and no level or extras.
        winPrice = 0;
        ecpmLevel = null;
        extraInfo = null;
    }

    public void notifyLoadError(String msg) {
        // The null check covers loads that finish after destroy has cleared the listener.
        if (adEventListener != null) {
            adEventListener.onAdFailed(msg);
        }
    }

    /** 上报本广告源的加载结果 */
    public void reportResult(String msg, int price, int status) {
        // A new map is built on each call and AdSdkCore.report caches it as the extras of an
        // ad_result event; for price 50 and status 1 it holds position, posId, msg, 50 and 1.
        Map<String, Object> extras = new HashMap<>();
        extras.put("position", positionName);
        extras.put("posId", posId);
        extras.put("msg", msg);
        extras.put("price", price);
        extras.put("status", status);
        AdSdkCore.getInstance().report("ad_result", extras);
    }

    public void setEcpm(int ecpm, String level) {
        // winPrice keeps this value until releaseAd or the next setEcpm, and finishLoad passes it
        // to the losing sources.
        winPrice = ecpm;
        ecpmLevel = level;
    }

    public void setExtraInfo(Map<String, Object> extraInfo) {
        this.extraInfo = extraInfo;
    }

    public AdContainerProvider getContainerProvider() {
        return containerProvider;
    }

    /** 之后不再通知事件 */
    public void destroy() {
        adEventListener = null;
    }
}
