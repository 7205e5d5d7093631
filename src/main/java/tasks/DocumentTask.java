package tasks;

import android.content.Context;
import android.net.Uri;

import com.kbeanie.multipicker.api.entity.ChosenFile;

import java.io.InputStream;
import java.util.List;

import media.ErrorCallback;

/**
 * Checks picked documents on a background thread: each must open for reading; one that does not
 * is reported to the callback on the main thread. state is 0 until started, 1 while running and 2
 * when done.
 */
public class DocumentTask {

    public final Context context;
    public final List<ChosenFile> files;
    public final int mode;
    public ErrorCallback callback;
    public volatile int state;

    public DocumentTask(Context context, List<ChosenFile> files, int mode) {
        this.context = context.getApplicationContext();
        this.files = files;
        this.mode = mode;
    }

    public void start() {
        state = 1;
        new Thread(() -> {
            for (ChosenFile file : files) {
                try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(file.getQueryUri()))) {
                    file.setSuccess(in != null);
                } catch (Exception e) {
                    file.setSuccess(false);
                    report(e.getMessage() == null ? file.getQueryUri() : e.getMessage());
                }
            }
            state = 2;
        }, "DocumentTask").start();
    }

    void report(String message) {
        final ErrorCallback target = callback;
        if (target != null) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> target.onError(message));
        }
    }
}
