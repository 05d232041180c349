package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.ReflectUtils;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class BannerAdHolder extends AbstractAdHolder {
    private final AtomicInteger receiveCount = new AtomicInteger(0);
    private final AtomicInteger exposureCount = new AtomicInteger(0);
    private UnifiedBannerView bannerView;
    private boolean loadFailed;

    public BannerAdHolder(Context context,
                          AdRequestParams requestParams,
                          PositionConfigBean.PositionConfigItem positionConfigItem,
                          AdEventListener adListener,
                          AdContainerProvider containerProvider,
                          String logTag) {
        super(context, requestParams, positionConfigItem, adListener, containerProvider, logTag);
    }

    @Override
    public boolean canShow() {
        return true;
    }

    @Override
    public void destroy() {
        super.destroy();
        AdLog.log(null, StringDecoder.decode(""));
        if (bannerView != null) {
            bannerView.destroy();
        }
    }

    @Override
    public void attachView(Activity activity) {
        if (bannerView == null || containerProvider == null || containerProvider.getContainer() == null) {
            return;
        }
        if (bannerView.getParent() == null) {
            containerProvider.getContainer().addView(bannerView);
            ViewAttachHelper.attach(containerProvider.getContainer(), bannerView, this::destroy);
        }
    }

    // 通过反射逐层读取广告数据中的 JSON
    public JSONObject readAdInfoJson() throws Throwable {
        ReflectUtils mAdViewField = ReflectUtils.reflect(bannerView).field(StringDecoder.decode(""));
        View[] views = mAdViewField.get();
        if (views == null || views.length == 0) {
            return null;
        }
        View view = views[0];
        if (view == null) {
            return null;
        }
        ReflectUtils adViewField = ReflectUtils.reflect(view).field(StringDecoder.decode(""));
        Object adViewInstance = adViewField.get();
        if (adViewInstance == null) {
            return null;
        }
        ReflectUtils adDataField = ReflectUtils.reflect(adViewInstance).field(StringDecoder.decode(""));
        Object adDataInstance = adDataField.get();
        if (adDataInstance == null) {
            return null;
        }
        ReflectUtils adDataJsonObjectField = ReflectUtils.reflect(adDataInstance).field(StringDecoder.decode(""));
        return adDataJsonObjectField.get();
    }

    @Override
    public void loadAd() {
        if (getActivity() == null) {
            String errorMsg = StringDecoder.decode("");
            AdLog.log(logTag, errorMsg);
            releaseAd();
            notifyLoadError(errorMsg);
            if (AdConfigManager.getInstance().isToastEnabled()) {
                Toast.makeText(context, StringDecoder.decode("") + positionName + " " + errorMsg, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        UnifiedBannerADListener adListener = new UnifiedBannerADListener() {
            @Override
            public void onADReceive() {
                int receiveCount = BannerAdHolder.this.receiveCount.incrementAndGet();
                AdLog.log(logTag, StringDecoder.decode("")
                        + receiveCount
                        + StringDecoder.decode("") + bannerView.getECPM() + StringDecoder.decode("")
                        + bannerView.getECPMLevel());
                if (receiveCount > 1) {
                    // 此回调可能多次触发，只处理第一次
                    return;
                }
                setEcpm(bannerView.getECPM(), bannerView.getECPMLevel());
                setExtraInfo(bannerView.getExtraInfo());
                if (adEventListener != null) {
                    adEventListener.onAdLoaded();
                }
            }

            @Override
            public void onADExposure() {
                int exposureCount = BannerAdHolder.this.exposureCount.incrementAndGet();
                AdLog.log(logTag, StringDecoder.decode("") + exposureCount);
                if (exposureCount > 1) {
                    return;
                }
                if (adEventListener != null) {
                    adEventListener.onAdExposure();
                }
            }

            @Override
            public void onADClosed() {
                AdLog.log(logTag, StringDecoder.decode(""));
                if (adEventListener != null) {
                    adEventListener.onAdClosed();
                }
            }

            @Override
            public void onADClicked() {
                AdLog.log(logTag, StringDecoder.decode(""));
                if (adEventListener != null) {
                    adEventListener.onAdClicked();
                }
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onNoAD(AdError adError) {
                AdLog.log(logTag, StringDecoder.decode("") + adError.getErrorCode());
                if (!loadFailed) {
                    reportResult("", 0, 3);

                    releaseAd();
                    notifyLoadError(adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
                    loadFailed = true;
                }
            }
        };
        Activity activity = getActivity();
        if (TextUtils.isEmpty(token)) {
            bannerView = new UnifiedBannerView(activity, posId, adListener);
        } else {
            bannerView = new UnifiedBannerView(activity, posId, adListener, null, token);
        }

        if (AdConfigManager.getInstance() != null) {
            int refresh = AdConfigManager.getInstance().getBannerRefresh();
            AdLog.log(logTag, StringDecoder.decode("") + refresh);
            bannerView.setRefresh(Math.max(refresh, 0));
        } else {
            bannerView.setRefresh(0);
        }
        bannerView.loadAD();
    }

    @Override
    public Object getExtra() throws Throwable {
        return readAdInfoJson();
    }

    @Override
    public void sendLoss(String type, int recommendPrice) {
        if (bannerView != null) {
            AdLog.logWarn(logTag, StringDecoder.decode("") + getContainerProvider().getContainer() + StringDecoder.decode("") + posId
                    + StringDecoder.decode("") + type + StringDecoder.decode("") + recommendPrice);
            bannerView.sendLossNotification(recommendPrice, 1, type);
        }
    }

    @Override
    public void sendWin() {
        if (bannerView != null) {
            bannerView.sendWinNotification(winPrice);
        }
    }
}
