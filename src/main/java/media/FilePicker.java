/*
 * Wraps each URI that uris(data) yields in a ChosenFile, filled with the downloads directory and
 * the "file" kind, and hands the whole list to documentListener in one call.
 */
package media;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import com.kbeanie.multipicker.api.entity.ChosenFile;

import java.util.ArrayList;
import java.util.List;

import base.BasePicker;
import callbacks.DocumentCallback;

/**
 * Turns picked files into ChosenFiles for the document listener.
 */
public class FilePicker extends BasePicker {

    public DocumentCallback documentListener;

    public FilePicker(Activity activity) {
        super(activity);
    }

    public void submit(Intent data) {
        List<ChosenFile> files = new ArrayList<>();
        for (String uri : uris(data)) {
            files.add(fill(new ChosenFile(), uri, Environment.DIRECTORY_DOWNLOADS, "file"));
        }
        // With no listener set, the built list is dropped; a listener still gets the list when
        // data yields no URIs, as an empty list.
        if (documentListener != null) {
            documentListener.onFilesPicked(files);
        }
    }
}
