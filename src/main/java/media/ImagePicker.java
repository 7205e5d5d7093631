/*
 * Wraps each URI from uris(data) in a ChosenImage, filled with the pictures directory and the
 * "image" kind, and passes the list in one call to the inherited imagePickerCallback.
 */
package media;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.util.ArrayList;
import java.util.List;

import base.BasePicker;

/**
 * Turns picked (or cropped) images into ChosenImages for the image callback.
 */
public class ImagePicker extends BasePicker {

    public ImagePicker(Activity activity) {
        super(activity);
    }

    public void submit(Intent data) {
        List<ChosenImage> images = new ArrayList<>();
        for (String uri : uris(data)) {
            images.add(fill(new ChosenImage(), uri, Environment.DIRECTORY_PICTURES, "image"));
        }
        // Without a callback the list is discarded; an empty list is still delivered when no URIs
        // come back.
        if (imagePickerCallback != null) {
            imagePickerCallback.onImagesPicked(images);
        }
    }
}
