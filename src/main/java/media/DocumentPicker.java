package media;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import base.BasePicker;

/**
 * Asks the system's document picker for a document; the result comes back to the activity under
 * request code 7555 (PickerHelper.onActivityResult).
 */
public class DocumentPicker extends BasePicker {

    public static final int REQUEST_CODE = 7555;

    /** The MIME type the caller asks for (the settings restore asks for any type); empty falls back to mediaType. */
    public String customFolder = "";

    public String mediaType = "*/*";

    public ErrorCallback errorListener;

    public DocumentPicker(Activity activity) {
        super(activity);
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void pick() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(TextUtils.isEmpty(customFolder) ? mediaType : customFolder);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mode == 1);
        try {
            activity.startActivityForResult(intent, REQUEST_CODE);
        } catch (android.content.ActivityNotFoundException e) {
            if (errorListener != null) {
                errorListener.onError(e.getMessage());
            }
        }
    }
}
