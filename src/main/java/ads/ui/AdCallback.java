package ads.ui;

/** Callback for when Ads complete */
public interface AdCallback {
    /**
     * Passed to AdsUi.loadInterstitial. It takes no arguments and signals completion only.
     */
    void onComplete();
}
