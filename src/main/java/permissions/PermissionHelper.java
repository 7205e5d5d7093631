package permissions;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import toggle.PersonalEventsToggle;

/**
 * Asks for runtime permissions. Granted permissions answer at once; otherwise a headless fragment
 * is added to the activity, asks, and reports the answer once.
 */
public final class PermissionHelper {

    public interface Callback {
        void onGranted();

        void onDenied();
    }

    public interface PermissionListener {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    interface Result {
        void onResult(boolean granted);
    }

    private static final String TAG = "PermissionHelper";

    private PermissionHelper() {
    }

    /**
     * Read and write access to shared storage, for backups.
     */
    public static void requestStoragePermission(FragmentActivity activity, Callback callback) {
        request(activity, storagePermissions(), granted -> {
            if (granted) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
        });
    }

    /**
     * Read access to the device calendar, for the personal events.
     */
    public static void requestPermission(FragmentActivity activity, PersonalEventsToggle.Listener listener) {
        request(activity, new String[]{Manifest.permission.READ_CALENDAR}, granted -> {
            if (granted) {
                listener.onEnabled();
            } else {
                listener.onDisabled();
            }
        });
    }

    static String[] storagePermissions() {
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    static boolean hasAll(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Answers at once when everything is granted or the activity can no longer ask.
     */
    static void request(FragmentActivity activity, String[] permissions, Result result) {
        if (hasAll(activity, permissions)) {
            result.onResult(true);
        } else if (activity.isFinishing() || activity.getSupportFragmentManager().isStateSaved()) {
            result.onResult(false);
        } else {
            RequestFragment fragment = new RequestFragment();
            fragment.permissions = permissions;
            fragment.result = result;
            activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
        }
    }

    /**
     * Asks when created and removes itself after the answer.
     */
    public static class RequestFragment extends Fragment {

        String[] permissions;

        Result result;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Recreated by the system without its request: nothing to ask.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else {
                requestPermissions(permissions, 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int grantResult : grantResults) {
                granted &= grantResult == PackageManager.PERMISSION_GRANTED;
            }
            if (result != null) {
                result.onResult(granted);
                result = null;
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
