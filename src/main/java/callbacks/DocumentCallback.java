package callbacks;

import com.kbeanie.multipicker.api.entity.ChosenFile;

import java.util.List;

/**
 * Receives the files (or videos) a file picker chose; a listener that needs none keeps the
 * default, which ignores them.
 */
public interface DocumentCallback {
    default void onFilesPicked(List<? extends ChosenFile> files) {
    }
}
