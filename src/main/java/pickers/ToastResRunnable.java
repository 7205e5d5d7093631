package pickers;

import android.app.Activity;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Shows a short toast with a string resource through the fragment's activity; nothing once it is
 * gone.
 */
public final class ToastResRunnable implements Runnable {

    public final Fragment fragment;

    public final int resId;

    public ToastResRunnable(Fragment fragment, int resId) {
        this.fragment = fragment;
        this.resId = resId;
    }

    @Override
    public void run() {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            Toast.makeText(activity, resId, Toast.LENGTH_SHORT).show();
        }
    }
}
