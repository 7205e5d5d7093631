package app.basecompose;

import androidx.databinding.ObservableBoolean;

import datamanager.DataManager;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Custom AAC ViewModel for Jetpack Compose
 * @param <M> Custom app DataManager
 * @param <N> Screen that receives the view model's callbacks
 */
public abstract class BaseComposeViewModel<M extends DataManager, N extends BaseComposeView> extends ViewModel {

    /**
     * Screen callbacks
     */
    public N view;

    /**
     * Custom app data manager
     */
    public final M dataManager;

    /**
     * Compose state of the progress and alert dialogs
     */
    public final BaseComposeUiState uiState;

    /**
     * Initialize the ViewModel that extends this
     * @param dataManager Custom app DataManager
     */
    public BaseComposeViewModel(M dataManager) {
        this.dataManager = dataManager;
        // Flags that are created but not kept
        new ObservableBoolean(false);
        new ObservableBoolean(false);
        // Mask 63 creates all six states fresh, the same as the no-argument constructor.
        this.uiState = new BaseComposeUiState(null, null, null, null, null, null, 63);
    }

    /**
     * Get string from resources
     * @param id String id
     * @return String message
     */
    public final String getStringById(int id) {
        // Resolved through the application context, so no activity needs to be alive.
        String string = this.dataManager.getApplicationContext().getString(id);
        Intrinsics.checkNotNullExpressionValue(string, "dataManager.applicationContext.getString(resId)");
        return string;
    }
}
