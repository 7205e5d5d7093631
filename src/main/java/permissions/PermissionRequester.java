package permissions;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

/**
 * Asks for the device location, for the airports near the user.
 */
public final class PermissionRequester {

    public interface Callback {
        void onGranted();

        void onDenied();
    }

    private PermissionRequester() {
    }

    /**
     * Answers at once when the location may already be read.
     */
    public static void request(FragmentActivity activity, Callback callback) {
        PermissionHelper.request(activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, granted -> {
            if (granted) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
        });
    }
}
