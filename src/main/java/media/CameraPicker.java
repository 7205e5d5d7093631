package media;

import android.app.Activity;

/**
 * An image picker for camera shots: the shot (or its cropped copy) is handed over like a picked
 * image.
 */
public class CameraPicker extends ImagePicker {

    public CameraPicker(Activity activity) {
        super(activity);
    }
}
