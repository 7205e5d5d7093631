package toasts;

import android.app.Activity;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Shows a short toast with a text through the fragment's activity; nothing once it is gone.
 */
public final class ToastRunnable implements Runnable {

    public final Fragment fragment;

    public final String message;

    public ToastRunnable(Fragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
