/*
 * Shows a titled list of choices with a Cancel button over an activity, returning the shown
 * dialog, or null without showing anything when the activity is finishing or destroyed.
 */
package dialogs;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

/**
 * A titled list of choices; the listener gets the index picked.
 */
public final class ListDialog {

    private ListDialog() {
    }

    public static AlertDialog show(Activity activity, int titleRes, List<String> items, DialogInterface.OnClickListener listener) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        // Cancel has a null listener, so it only closes the dialog and never calls listener.
        return new AlertDialog.Builder(activity)
                .setTitle(titleRes)
                .setItems(items.toArray(new CharSequence[0]), listener)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
