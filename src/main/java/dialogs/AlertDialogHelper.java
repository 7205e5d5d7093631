package dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

/**
 * Small AlertDialog builders.
 */
public final class AlertDialogHelper {

    private AlertDialogHelper() {
    }

    /**
     * A list of items; listener gets the picked index. Dismissing picks nothing.
     */
    public static AlertDialog showListDialog(Context context, List<String> items, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setItems(items.toArray(new CharSequence[0]), listener)
                .show();
    }
}
