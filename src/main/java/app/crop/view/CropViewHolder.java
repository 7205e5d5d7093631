/*
 * Implements CropViewCallback while holding the given UCropView in a public final field.
 */
package app.crop.view;

import callback.CropViewCallback;

import com.yalantis.ucrop.view.UCropView;

public class CropViewHolder implements CropViewCallback {
    public final UCropView cropView;

    public CropViewHolder(UCropView cropView) {
        this.cropView = cropView;
    }
}
