/*
 * Shows a short toast from a string resource id; the class has only static helpers, so its
 * constructor is private.
 */
package app.core;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts from a string resource.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void showToast(Context context, int messageResId) {
        Toast.makeText(context, messageResId, Toast.LENGTH_SHORT).show();
    }
}
