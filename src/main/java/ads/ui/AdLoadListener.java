package ads.ui;

/** Listener for Ad load events. */
public interface AdLoadListener<T> {
    /** The method that is invoked with error message */
    void onErrorMessage(String msg);

    /** The method that is invoked with error code */
    void onErrorCode(int errorCode);

    /** The method that is invoked when ad is loaded */
    void onAdLoaded(T ad);

    /** The method that is invoked when an ad load completes */
    void onLoadCompleted();
}
