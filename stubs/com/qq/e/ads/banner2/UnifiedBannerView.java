// Stand-in for the ad network SDK's com.qq.e.ads.banner2.UnifiedBannerView: no network, no real ads.
// A plain banner: a coloured "AD" strip (click -> onADClicked) with an "X" (-> onADClosed, removes it).
// loadAD answers on the main looper: onNoAD for an empty position id, else onADReceive, again every
// setRefresh seconds; onADExposure once it is attached to a window and shown.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

import java.util.Collections;
import java.util.Map;

public class UnifiedBannerView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String posId;
    private final UnifiedBannerADListener listener;
    private int refresh;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        this(activity, posId, listener, null, null);
    }

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener,
                             Map<String, String> params, String token) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        TextView ad = new TextView(activity);
        ad.setText("AD");
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(Color.rgb(255, 193, 7));
        ad.setOnClickListener(v -> listener.onADClicked());
        addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, 150));
        TextView close = new TextView(activity);
        close.setText("X");
        close.setOnClickListener(v -> {
            listener.onADClosed();
            ((ViewGroup) getParent()).removeView(this);
        });
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END));
    }

    public void loadAD() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(posId)) {
                    listener.onNoAD(new AdError(1, "no ad"));
                    return;
                }
                listener.onADReceive();
                if (refresh > 0) {
                    handler.postDelayed(this, refresh * 1000L);
                }
            }
        });
    }

    public void setRefresh(int seconds) {
        refresh = seconds;
    }

    /**
     * Always 0 in this stub, while the real SDK returns the price of the loaded ad.
     */
    public int getECPM() {
        return 0;
    }

    public String getECPMLevel() {
        return "";
    }

    public Map<String, Object> getExtraInfo() {
        return Collections.emptyMap();
    }

    /**
     * Does nothing here, while the real SDK sends the win notice to its ad network.
     */
    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String winner) {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.post(listener::onADExposure);
    }

    /** Stops refreshing and takes the banner off the screen. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        handler.post(() -> {
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
        });
    }
}
