package callbacks;

import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.util.List;

/**
 * Receives the images an image or camera picker chose.
 */
public interface ImageCallback {
    void onImagesPicked(List<ChosenImage> list);
}
