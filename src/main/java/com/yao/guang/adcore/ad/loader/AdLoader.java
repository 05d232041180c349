/*
 * Drives one ad source for an AdLoaderBase. load asks the BannerAdHolder to fetch; the holder
 * reports back through the AdEventListener methods here. Load success and failure go to the
 * strategy, while exposure, click and close go through AdSdkCore.dispatch to the callback and the
 * global listeners. destroy marks the loader invalid and clears the holder's listener, and
 * toString labels the source in the strategy's failure log.
 */
package com.yao.guang.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import unnamed.AbstractAdHolder;
import unnamed.AdCallback;
import unnamed.AdEventListener;
import unnamed.AdLoaderBase;
import unnamed.AdRequestParams;
import unnamed.AdSdkCore;
import unnamed.BannerAdHolder;

/**
 * 一个广告源的加载器
 */
public class AdLoader implements AdEventListener {
    private final PositionConfigBean.PositionConfigItem item;
    private final AdLoaderBase strategy;
    private final AdCallback callback;
    private final AbstractAdHolder holder;
    private boolean destroyed;
    private String error;

    public AdLoader(Context context, AdRequestParams params, PositionConfigBean.PositionConfigItem item,
                    AdLoaderBase strategy, AdCallback callback, String logTag) {
        this.item = item;
        this.strategy = strategy;
        this.callback = callback;
        // The container provider runs later, when the holder asks for a container; at that time
        // context must be an Activity, and the provider returns that activity's content view.
        holder = new BannerAdHolder(context, params, item, this,
                () -> ((Activity) context).findViewById(android.R.id.content), logTag);
    }

    public void load() {
        holder.loadAd();
    }

    /**
     * Becomes false once destroy has run, and nothing here resets it.
     */
    public boolean isValid() {
        return !destroyed;
    }

    public void destroy() {
        destroyed = true;
        holder.destroy();
    }

    public AbstractAdHolder getHolder() {
        return holder;
    }

    @Override
    public void onAdLoaded() {
        // The view is attached before the strategy hears of the load; getActivity gives null when
        // context is not an Activity.
        holder.attachView(holder.getActivity());
        strategy.onLoaded(this);
    }

    @Override
    public void onAdFailed(String msg) {
        // The message is kept so that toString, which onLoadFailed appends to the strategy log,
        // includes it.
        error = msg;
        strategy.onLoadFailed(this);
    }

    @Override
    public void onAdExposure() {
        // Exposure, click and close bypass the strategy and go straight to the callback and the
        // global listeners through dispatch.
        AdSdkCore.getInstance().dispatch(callback, AdEventListener::onAdExposure);
    }

    @Override
    public void onAdClicked() {
        AdSdkCore.getInstance().dispatch(callback, AdEventListener::onAdClicked);
    }

    @Override
    public void onAdClosed() {
        AdSdkCore.getInstance().dispatch(callback, AdEventListener::onAdClosed);
    }

    @Override
    public String toString() {
        // Produces platform:adId, followed by a space and the error after a failure; for example,
        // platform p, id 7 and error timeout give p:7 timeout.
        return item.getAdPlatform() + ":" + item.getAdId() + (error == null ? "" : " " + error);
    }
}
