/*
 * Renders one image load state inside Compose. invoke converts the loader's ImageLoadState into an
 * ImageState, opens a replaceable group for that state and calls the matching slot lambda if one
 * was given. A success state with no success slot draws the bitmap through
 * BitmapImages.BitmapImage, using the stored modifier, alignment, scale, description, alpha,
 * filter and clip values. Each branch opens and closes the same number of groups, which keeps the
 * composer's group stack balanced.
 */
package app.image;

import bitmap.BitmapImages;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import com.facebook.datasource.DataSource;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import imageload.ImageLoadState;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class ImageStateContent extends Lambda implements Function3 {

    public final Function3<ImageState.Loading, Composer, Integer, Unit> loadingContent;
    public final int changedFlags;
    public final Function3<ImageState.Failure, Composer, Integer, Unit> errorContent;
    public final Function3<ImageState.Success, Composer, Integer, Unit> successContent;
    public final Modifier modifier;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final String contentDescription;
    public final float alpha;
    public final ColorFilter colorFilter;
    public final boolean clipToBounds;
    public final int imageFlags;
    public final int outerChangedFlags;

    /**
     * changedFlags supplies the bit fields passed to the slot lambdas; outerChangedFlags supplies
     * those passed to BitmapImage.
     */
    public ImageStateContent(Function3<? super ImageState.Loading, ? super Composer, ? super Integer, Unit> loadingContent, int changedFlags, Function3<? super ImageState.Failure, ? super Composer, ? super Integer, Unit> errorContent, Function3<? super ImageState.Success, ? super Composer, ? super Integer, Unit> successContent, Modifier modifier, Alignment alignment, ContentScale contentScale, String contentDescription, float alpha, ColorFilter colorFilter, boolean clipToBounds, int imageFlags, int outerChangedFlags) {
        super(3);
        this.loadingContent = (Function3<ImageState.Loading, Composer, Integer, Unit>) loadingContent;
        this.changedFlags = changedFlags;
        this.errorContent = (Function3<ImageState.Failure, Composer, Integer, Unit>) errorContent;
        this.successContent = (Function3<ImageState.Success, Composer, Integer, Unit>) successContent;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.contentDescription = contentDescription;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.clipToBounds = clipToBounds;
        this.imageFlags = imageFlags;
        this.outerChangedFlags = outerChangedFlags;
    }

    @Override
    public final Object invoke(Object stateArg, Object composerArg, Object changedArg) {
        ImageLoadState imageState = (ImageLoadState) stateArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();

        // Throws if the state argument is null, before the composer is asked about it.
        Intrinsics.checkNotNullParameter(imageState, "imageState");

        // When bits 1-3 (mask 14) say nothing about the state, asks the composer whether it
        // changed since the last run. It records 4 if the state changed and 2 if it did not.
        if ((changed & 14) == 0) {
            changed |= composer.changed(imageState) ? 4 : 2;
        }
        // Skips the body only when the masked bits equal 18 and the composer allows skipping. An
        // incoming 16 with an unchanged state gives 16|2 = 18 and can skip; an incoming 0 becomes
        // 2 and always runs.
        if ((changed & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        Intrinsics.checkNotNullParameter(imageState, "<this>");

        Unit result = null;

        // Map the loader state onto the image state shown by the slots.
        ImageState img;
        // Loading keeps its progress and Success keeps its bitmap. Any subtype outside the four
        // throws NoWhenBranchMatchedException.
        if (imageState instanceof ImageLoadState.Empty) {
            img = ImageState.Empty.instance;
        } else if (imageState instanceof ImageLoadState.Loading) {
            img = new ImageState.Loading(((ImageLoadState.Loading) imageState).progress);
        } else if (imageState instanceof ImageLoadState.Success) {
            img = new ImageState.Success(((ImageLoadState.Success) imageState).imageBitmap);
        } else {
            if (!(imageState instanceof ImageLoadState.Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            Object dataSource = ((ImageLoadState.Failure) imageState).dataSource;
            // The failure's dataSource is kept only when it is a DataSource; otherwise it becomes
            // null.
            img = new ImageState.Failure(dataSource instanceof DataSource ? (DataSource) dataSource : null);
        }

        // Empty opens and closes a group without drawing anything.
        if (img instanceof ImageState.Empty) {
            composer.startReplaceableGroup(346404078);
            composer.endReplaceableGroup();
        } else if (img instanceof ImageState.Loading) {
            composer.startReplaceableGroup(346404129);
            Function3<ImageState.Loading, Composer, Integer, Unit> loadingContent = this.loadingContent;

            // With no loading slot, the inner group opens under a different key than when a slot
            // runs, so the two cases stay distinct. Both inner and outer groups are closed below.
            if (loadingContent == null) {
                composer.startReplaceableGroup(-2146373888);
            } else {
                // The loading slot receives only bits 4-6 (mask 112) of changedFlags.
                composer.startReplaceableGroup(346404129);
                ((Function3) loadingContent).invoke(img, composer, Integer.valueOf(this.changedFlags & 112));
            }
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        } else if (img instanceof ImageState.Failure) {
            composer.startReplaceableGroup(346404200);
            Function3<ImageState.Failure, Composer, Integer, Unit> errorContent = this.errorContent;

            if (errorContent == null) {
                composer.startReplaceableGroup(-2146371687);
            } else {
                // Shifting by 6 moves bits 10-12 into bits 4-6, and 8 is added; changedFlags 7168
                // gives 112|8 = 120.
                composer.startReplaceableGroup(346404200);
                ((Function3) errorContent).invoke(img, composer, Integer.valueOf(((this.changedFlags >> 6) & 112) | 8));
            }
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        } else if (img instanceof ImageState.Success) {
            composer.startReplaceableGroup(346404262);
            Function3<ImageState.Success, Composer, Integer, Unit> successContent = this.successContent;

            if (successContent == null) {
                composer.startReplaceableGroup(-2146369176);
                composer.endReplaceableGroup();
            } else {
                // Shifting by 3 moves bits 7-9 into bits 4-6, and 8 is added; changedFlags 896
                // gives 112|8 = 120.
                composer.startReplaceableGroup(346404281);
                ((Function3) successContent).invoke(img, composer, Integer.valueOf(((this.changedFlags >> 3) & 112) | 8));
                composer.endReplaceableGroup();
                // result is set only when the success slot ran, and that decides below whether the
                // bitmap is drawn here.
                result = Unit.INSTANCE;
            }
            // Without a success slot the bitmap is drawn directly.
            if (result == null) {
                composer.startReplaceableGroup(346404339);
                ImageBitmap bitmap = ((ImageState.Success) img).imageBitmap;

                // A success with a null bitmap opens a group under its own key and draws nothing.
                if (bitmap == null) {
                    composer.startReplaceableGroup(-2146367378);
                } else {
                    composer.startReplaceableGroup(346404339);
                    // The flags start from 8 and copy every three-bit field of outerChangedFlags
                    // in bits 4-6 and bits 10-30. Bits 1-3 and 7-9 are left out.
                    BitmapImages.BitmapImage(bitmap, this.modifier, null,
                            this.alignment, this.contentScale,
                            this.contentDescription, this.alpha, this.colorFilter,
                            this.clipToBounds, this.imageFlags, composer,
                            8 | (this.outerChangedFlags & 112) | (this.outerChangedFlags & 7168) | (this.outerChangedFlags & 57344) | (this.outerChangedFlags & 458752) | (this.outerChangedFlags & 3670016) | (this.outerChangedFlags & 29360128) | (this.outerChangedFlags & 234881024) | (this.outerChangedFlags & 1879048192), 4);
                }
                composer.endReplaceableGroup();
            } else {
                // When the success slot has already drawn, an empty group with this key takes the
                // place of the direct-draw group.
                composer.startReplaceableGroup(346404272);
            }
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(346404793);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }


}
