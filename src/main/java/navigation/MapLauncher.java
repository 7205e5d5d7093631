package navigation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.velrobex.colombiacalendar.R;

/**
 * Opens directions to a place in a maps app.
 */
public final class MapLauncher {

    private MapLauncher() {
    }

    /**
     * Directions to the place: by its address when it has one, else by its coordinates; label
     * names the place in the maps app.
     */
    public static void openMap(Context context, String address, float latitude, float longitude, String label) {
        String query = !TextUtils.isEmpty(address) ? address
                : latitude + "," + longitude + (TextUtils.isEmpty(label) ? "" : "(" + label + ")");
        Uri uri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + Uri.encode(query));
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.error_occurred, Toast.LENGTH_SHORT).show();
        }
    }
}
