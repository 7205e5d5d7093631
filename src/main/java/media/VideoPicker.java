/*
 * Wraps each URI from uris(data) in a ChosenVideo, filled with the movies directory and the
 * "video" kind, and hands the list in one call to documentListener, the same callback type
 * FilePicker uses.
 */
package media;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import com.kbeanie.multipicker.api.entity.ChosenVideo;

import java.util.ArrayList;
import java.util.List;

import base.BasePicker;
import callbacks.DocumentCallback;

/**
 * Turns picked videos into ChosenVideos for the document listener.
 */
public class VideoPicker extends BasePicker {

    public DocumentCallback documentListener;

    public VideoPicker(Activity activity) {
        super(activity);
    }

    /**
     * Same as the one-argument constructor, but it also sets the inherited croppedPath field
     * before any submit call.
     */
    public VideoPicker(Activity activity, String croppedPath) {
        super(activity);
        this.croppedPath = croppedPath;
    }

    public void submit(Intent data) {
        List<ChosenVideo> videos = new ArrayList<>();
        for (String uri : uris(data)) {
            videos.add(fill(new ChosenVideo(), uri, Environment.DIRECTORY_MOVIES, "video"));
        }
        // With no listener the list is dropped; an empty list is still passed when data yields no
        // URIs.
        if (documentListener != null) {
            documentListener.onFilesPicked(videos);
        }
    }
}
