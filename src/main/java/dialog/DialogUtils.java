package dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Plain alert and confirmation dialogs. Nothing is shown for a missing or finishing activity.
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    private static boolean unavailable(Context context) {
        return context == null || context instanceof Activity && ((Activity) context).isFinishing();
    }

    /**
     * A dialog with one OK button, which runs listener (may be null).
     */
    public static void showAlertDialog(Context context, String title, String message,
                                       DialogInterface.OnClickListener listener) {
        if (unavailable(context)) {
            return;
        }
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, listener).show();
    }

    /**
     * A dialog with a positive and a negative button; a null listener just closes the dialog.
     */
    public static void showConfirmDialog(Context context, String title, String message, String positiveText,
                                         String negativeText, DialogInterface.OnClickListener positiveListener,
                                         DialogInterface.OnClickListener negativeListener) {
        if (unavailable(context)) {
            return;
        }
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener).show();
    }
}
