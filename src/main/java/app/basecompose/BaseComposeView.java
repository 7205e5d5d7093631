package app.basecompose;

import wu.o_2;

/**
 * Contract for activity and fragments connected to ViewModel
 */
public interface BaseComposeView {

    void onLoadingStart();

    /**
     * Along with the error it receives the action that a retry should run.
     */
    void onErrorWithRetry(Throwable message, fv.a_2<o_2> callback);

    void onError(Throwable message);

    void onLoadingEnd();

    void onComplete();

    void onUiReady();
}
