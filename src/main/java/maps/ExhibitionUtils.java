package maps;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.velrobex.colombiacalendar.R;

import java.util.Locale;

/**
 * Maps for the exhibition screens: the static map picture of a place, and a maps app opened at it.
 */
public final class ExhibitionUtils {

    /**
     * The server the static map pictures come from (the app's server, with a trailing slash); the
     * exhibition screen sets it from the server setting.
     */
    public static String mapServerUrl = "http://127.0.0.1:8765/";

    private ExhibitionUtils() {
    }

    /**
     * The URL of a width x height map picture centred on the place at the zoom level, with a
     * marker on the place when asked. The caller appends the key parameter.
     */
    public static String buildStaticMapUrl(float latitude, float longitude, int width, int height, int zoom,
                                           boolean marker) {
        String center = String.format(Locale.US, "%.6f,%.6f", latitude, longitude);
        return mapServerUrl + "images/staticmap.png?center=" + center + "&zoom=" + zoom + "&size=" + width + "x"
                + height + (marker ? "&markers=" + center : "");
    }

    /**
     * Opens a maps app at the coordinates, labelled with the place's name.
     */
    public static void openInMaps(Context context, String latitude, String longitude, String label) {
        Uri uri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude
                + "(" + Uri.encode(label == null ? "" : label) + ")");
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.error_occurred, Toast.LENGTH_SHORT).show();
        }
    }
}
