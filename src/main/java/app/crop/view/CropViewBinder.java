/*
 * Implements CropViewListener while holding the given UCropView in a public final field.
 */
package app.crop.view;

import callback.CropViewListener;

import com.yalantis.ucrop.view.UCropView;

public class CropViewBinder implements CropViewListener {

    public final UCropView cropView;

    public CropViewBinder(UCropView cropView) {
        this.cropView = cropView;
    }
}
