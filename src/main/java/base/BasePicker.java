package base;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.kbeanie.multipicker.api.entity.ChosenFile;

import java.util.ArrayList;
import java.util.List;

import callbacks.ImageCallback;

/**
 * A picker started from an activity; the pickers of each kind turn the result data they are handed
 * (submit) into chosen files for their callback.
 */
public class BasePicker {

    public final Activity activity;

    /** Where a cropped image was written, when the pick was cropped. */
    public String croppedPath;

    public ImageCallback imagePickerCallback;

    /** 0 picks one item, 1 several. */
    public int mode;

    public BasePicker(Activity activity) {
        this.activity = activity;
    }

    public Context getContext() {
        return activity;
    }

    /** The content URIs of a result: its data, else its clip items, plus its "uris" extra. */
    public static List<String> uris(Intent data) {
        List<String> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        if (data.getDataString() != null) {
            uris.add(data.getDataString());
        } else if (data.getClipData() != null) {
            ClipData clipData = data.getClipData();
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri().toString());
            }
        }
        if (data.hasExtra("uris")) {
            ArrayList<Uri> extra = data.getParcelableArrayListExtra("uris");
            for (Uri uri : extra) {
                uris.add(uri.toString());
            }
        }
        return uris;
    }

    /** Fills a chosen file from its URI; a file: URI also gives its path. */
    public static <T extends ChosenFile> T fill(T file, String uri, String directoryType, String type) {
        file.setQueryUri(uri);
        file.setDirectoryType(directoryType);
        file.setType(type);
        Uri parsed = Uri.parse(uri);
        if ("file".equals(parsed.getScheme())) {
            file.setOriginalPath(parsed.getPath());
        }
        file.setSuccess(true);
        return file;
    }
}
