/*
 * Runs the sources of one ad position in turn. load builds an AdLoader for each config item that
 * the AdPlatformFilter does not skip, then loadNext starts them one at a time. Each AdLoader
 * reports back through onLoaded or onLoadFailed. A failure is appended to logBuilder and starts
 * the next loader; once none are left, the collected text is logged and sent to the listeners as
 * onAdFailed. applyLoader and finishLoad settle a winner: the winner sends its win, and each other
 * loader gets a loss notice and is destroyed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 广告加载器基类：配置中每个未被过滤的广告源一个加载器，依次加载，
 * 多于一个时最后一个为后备，前面都失败才加载
 */
public abstract class AdLoaderBase {
    private static int count;
    private final List<AdLoader> loaders = new ArrayList<>();
    private final PositionConfigBean configBean;
    private int next;
    protected String logPrefix;
    protected String loaderName;
    protected int loaderId;
    protected String logTag;
    protected JSONObject extra;
    protected AdLoader fallbackLoader;
    protected AdCallback listener;
    protected final StringBuilder logBuilder = new StringBuilder();

    public AdLoaderBase(AdPosition position, PositionConfigBean configBean) {
        this.configBean = configBean;
        loaderName = getClass().getSimpleName();
        // Each instance takes the next number from a class-wide counter, so the first strategy
        // created in the process gets 1.
        loaderId = ++count;
        logTag = loaderName;
    }

    public abstract boolean canLoad(AdLoader loader);

    public abstract boolean isReady();

    public abstract boolean isCacheable();

    public abstract void onActivityShown(Activity activity, int extra);

    void load(Context context, AdRequestParams params, JSONObject extra, AdCallback listener) {
        this.extra = extra;
        this.listener = listener;
        AdFilter filter = new AdPlatformFilter();
        for (PositionConfigBean.PositionConfigItem item : configBean.getItems()) {
            // filter returns true to skip a source, so only items for which it returns false
            // become loaders, in config order.
            if (!filter.filter(item)) {
                loaders.add(new AdLoader(context, params, item, this, listener, logTag));
            }
        }
        // With one loader the fallback stays null; with three loaders, the third one is the
        // fallback.
        if (loaders.size() > 1) {
            fallbackLoader = loaders.get(loaders.size() - 1);
        }
        loadNext();
    }

    private void loadNext() {
        // next counts the loaders already started. With two loaders, the first call starts
        // loaders[0], a failure starts loaders[1], and a second failure reaches the failure branch
        // below.
        if (next < loaders.size()) {
            loaders.get(next++).load();
            return;
        }
        AdLog.logFailure(logTag, logPrefix + logBuilder);
        // The listeners receive the joined failures, such as a:1 timeout; b:2 no fill; and when
        // there were no loaders at all the message is empty.
        AdSdkCore.getInstance().dispatch(listener, l -> l.onAdFailed(logBuilder.toString()));
    }

    public void onLoaded(AdLoader loader) {
        // Logs the failures collected before this success; this method dispatches nothing, and
        // listeners are told only through applyLoader or notifyListener.
        AdLog.log(logTag, logPrefix + logBuilder);
    }

    /** 试下一个加载器，再试后备，都失败才通知 */
    public void onLoadFailed(AdLoader loader) {
        // The failed loader's label goes into the log before the next attempt, so the final
        // message lists every failure in order.
        logBuilder.append(loader).append("; ");
        loadNext();
    }

    public void notifyListener(AdCallback listener, AdLoader loader) {
        AdLog.log(logTag, logPrefix + loader);
        AdSdkCore.getInstance().dispatch(listener, AdEventListener::onAdLoaded);
    }

    /** 采用该加载器的广告：竞价胜出 */
    public void applyLoader(AdLoader loader, boolean notify) {
        // The win notice is sent even when notify is false.
        loader.getHolder().sendWin();
        if (notify) {
            notifyListener(listener, loader);
        }
    }

    /** 销毁其余加载器（loader 为 null 时全部销毁） */
    public void finishLoad(AdLoader loader) {
        // The winner is compared by reference and kept. With winner B at winPrice 120 among A, B
        // and C, A and C each get sendLoss with B's label and 120 and are then destroyed; a null
        // winner destroys all three without loss notices.
        for (AdLoader other : loaders) {
            if (other != loader) {
                if (loader != null) {
                    other.getHolder().sendLoss(String.valueOf(loader), loader.getHolder().winPrice);
                }
                other.destroy();
            }
        }
    }
}
