package rating;

import android.content.Context;

import app.calendar.util.AppLinkUtil;

/**
 * Opens this app's page in the store.
 */
public final class StoreLauncher {

    private StoreLauncher() {
    }

    public static void openPlayStore(Context context) {
        AppLinkUtil.openPlayStoreApp(context);
    }
}
