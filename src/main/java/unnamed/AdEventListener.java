package unnamed;

/**
 * Load outcome plus exposure, click and close for one ad.
 */
public interface AdEventListener {

    void onAdLoaded();

    void onAdFailed(String msg);

    void onAdExposure();

    void onAdClicked();

    void onAdClosed();
}
