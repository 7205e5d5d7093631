/*
 * Reads one file from the app's assets into a byte array when run, so the read can be handed to an
 * executor as a Callable. The context and file name given to the constructor are its only inputs,
 * and a missing asset makes call throw IOException from AssetManager.open.
 */
package app.calendar;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class AssetFileTask implements Callable {

    public final Context context;

    public final String fileName;

    public AssetFileTask(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public final Object call() throws IOException {
        Context context = this.context;
        String fileName = this.fileName;
        Objects.requireNonNull(fileName);
        InputStream inputStream = context.getAssets().open(fileName);
        // The buffer is sized from available(), and read calls repeat until it is full or the stream ends.
        byte[] bytes = new byte[inputStream.available()];
        int total = 0;
        while (total < bytes.length) {
            int count = inputStream.read(bytes, total, bytes.length - total);
            if (count < 0) {
                break;
            }
            total += count;
        }
        inputStream.close();
        // If the stream ended before the buffer was full, the result is cut to the bytes actually
        // read, so callers never get trailing zero bytes.
        return total == bytes.length ? bytes : Arrays.copyOf(bytes, total);
    }
}
