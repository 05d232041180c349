// Stand-in for the ad network SDK's com.qq.e.ads.banner2.UnifiedBannerADListener (the real SDK is not part of this build).
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {

    void onNoAD(AdError adError);

    void onADReceive();

    void onADExposure();

    void onADClosed();

    void onADClicked();

    void onADLeftApplication();
}
