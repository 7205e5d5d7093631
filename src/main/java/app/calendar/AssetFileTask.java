package app.calendar;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Reads a whole asset into a byte array.
 */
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
        // A null file name throws here before any asset is opened.
        Objects.requireNonNull(fileName);
        InputStream inputStream = context.getAssets().open(fileName);
        // The buffer is sized from available(), and the bytes come from a single read call.
        byte[] bytes = new byte[inputStream.available()];
        inputStream.read(bytes);
        inputStream.close();
        return bytes;
    }
}
