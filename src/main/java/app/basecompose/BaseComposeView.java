package app.basecompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Contract for activity and fragments connected to ViewModel
 */
public interface BaseComposeView {

    void onLoadingStart();

    /**
     * Along with the error it receives the action that a retry should run.
     */
    void onErrorWithRetry(Throwable message, Function0<Unit> callback);

    void onError(Throwable message);

    void onLoadingEnd();

    void onComplete();

    void onUiReady();
}
