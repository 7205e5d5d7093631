package media;

import android.app.Activity;

import base.BasePicker;
import callbacks.AudioCallback;

/**
 * Picks audio files; PickerHelper turns the result into ChosenAudios (tasks.AudioTask).
 */
public class AudioPicker extends BasePicker {

    public AudioCallback audioPickerCallback;

    public AudioPicker(Activity activity) {
        super(activity);
    }
}
