package listener;

import java.util.ArrayList;

/**
 * Result of fetching the more-apps list; both calls come from the fetching thread.
 */
public interface PromoAppLoadCallback {

    void onDataLoaded(ArrayList promoApps);

    void onError(String errorMessage);
}
