/*
 * Shows the text of a string resource as a short toast in the given context.
 */
package util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages to the user.
 */
public final class MessageUtils {

    private MessageUtils() {
    }

    public static void showMessage(Context context, int messageResId) {
        Toast.makeText(context, messageResId, Toast.LENGTH_SHORT).show();
    }
}
