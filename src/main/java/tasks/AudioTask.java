/*
 * The synchronous counterpart of DocumentTask for audio. start marks each picked file as
 * successful, casts it to ChosenAudio and delivers the list to the callback on the calling thread,
 * then sets state to 2.
 */
package tasks;

import android.content.Context;

import com.kbeanie.multipicker.api.entity.ChosenAudio;
import com.kbeanie.multipicker.api.entity.ChosenFile;

import java.util.ArrayList;
import java.util.List;

import callbacks.AudioCallback;

/**
 * Hands picked audio files to the callback (on the caller's thread). state is 2 once done.
 */
public class AudioTask {

    public final Context context;
    public final List<ChosenFile> files;
    public final int mode;
    public AudioCallback callback;
    public int state;

    public AudioTask(Context context, List<ChosenFile> files, int mode) {
        this.context = context;
        this.files = files;
        this.mode = mode;
    }

    public void start() {
        List<ChosenAudio> audios = new ArrayList<>();
        for (ChosenFile file : files) {
            file.setSuccess(true);
            // Every element must be a ChosenAudio; otherwise the cast throws ClassCastException,
            // and neither the callback nor the state change follows.
            audios.add((ChosenAudio) file);
        }
        // Without a callback, the files are still marked and state still reaches 2.
        if (callback != null) {
            callback.onAudiosPicked(audios);
        }
        state = 2;
    }
}
