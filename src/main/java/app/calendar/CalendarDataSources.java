package app.calendar;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import io.reactivex.rxjava3.core.Single;

/**
 * Data sources for calendar data files, read from app storage or from assets.
 */
public final class CalendarDataSources {

    /**
     * When true, load always reads from assets and never looks at the copy under
     * files/calendar_data.
     */
    public static boolean useCache = true;

    /**
     * Create a single that emits data from a byte array
     * @param allBytes the byte array
     */
    public static final Single<String> fromBytes(byte[] allBytes) {
        return Single.fromCallable(new CalendarTask(allBytes));
    }

    /**
     * Create a single that emits data from a file in assets
     * @param context app context
     * @param assetFilePath file path
     */
    public static final Single<byte[]> fromAssets(Context context, String assetFilePath) {
        return Single.fromCallable(new AssetFileTask(context, assetFilePath));
    }

    /**
     * Returns true if the file is under files/calendar_data or can be opened from assets; the
     * assets are probed only when the storage copy is missing.
     */
    /**
     * Whether the calendar data file exists, downloaded or shipped (MainScreenItems asks it of the
     * long weekend files).
     */
    public static final boolean hasAsset(Context context, String assetFilePath) {
        return existsInStorage(context, assetFilePath);
    }

    public static final boolean existsInStorage(Context context, String assetFilePath) {
        // Check if there is such a file inside /calendar_data/
        boolean exists = new File(
                context.getFilesDir().getAbsolutePath()
                        + File.separator + "calendar_data" + File.separator + assetFilePath).exists();

        // Starts true so that a storage hit, which skips the probe, still returns true.
        boolean existAsset = true;
        if (!exists) {
            try {
                InputStream in = context.getAssets()
                        .open(assetFilePath);
                in.close();
            } catch (IOException e) {
                existAsset = false;
            }
        }

        return existAsset;
    }

    /**
     * The storage copy wins only when useCache is false and the file exists; every other case
     * falls back to assets.
     */
    public static final Single<byte[]> load(Context context, String assetFilePath) {
        if (useCache) {
            return fromAssets(context, assetFilePath);
        } else {
            // Check if there is such a file inside /calendar_data/
            File file = new File(
                    context.getFilesDir().getAbsolutePath()
                            + File.separator + "calendar_data" + File.separator + assetFilePath);
            if (file.exists()) {
                return Single.fromCallable(new CalendarDataTask(context, assetFilePath));
            } else {
                return fromAssets(context, assetFilePath);
            }
        }
    }
}
