package permissions;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

/**
 * Storage permission for the file pickers, which hold a plain Context.
 */
public final class PermissionAppUtil {

    private PermissionAppUtil() {
    }

    /**
     * Asks through the activity when context is one; a context that cannot ask gets only the
     * current state.
     */
    public static void requestPermissions(Context context, PermissionHelper.PermissionListener listener) {
        PermissionHelper.Result result = granted -> {
            if (granted) {
                listener.onPermissionGranted();
            } else {
                listener.onPermissionDenied();
            }
        };
        if (context instanceof FragmentActivity) {
            PermissionHelper.request((FragmentActivity) context, PermissionHelper.storagePermissions(), result);
        } else {
            result.onResult(PermissionHelper.hasAll(context, PermissionHelper.storagePermissions()));
        }
    }
}
