/*
 * Stores every argument of a DisplayImageWithSlots call so Compose can run that call again. When
 * invoked with a Composer, it passes the stored values straight back to
 * ContentUtils.DisplayImageWithSlots. The object holds no state beyond these final fields, which
 * the constructor sets once.
 */
package app.image;

import androidx.compose.ui.graphics.ColorFilter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.layout.ContentScale;

import app.util.ContentUtils;

import kotlin.Unit;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import com.facebook.imagepipeline.request.ImageRequest;

/**
 * Arity 2 matches the Function2 invoke, which takes the composer and a changed mask.
 */
public final class ImageRequestContent extends Lambda implements Function2 {

    public final String imageRequestKey;
    public final Modifier imageModifier;
    public final ImageRequest imageRequest;
    public final Alignment imageAlignment;
    public final ContentScale imageScale;
    public final String imageDescription;
    public final float imageAlpha;
    public final ColorFilter imageColorFilter;
    public final boolean imageClipToBounds;
    public final int imageFlags;
    public final boolean imageDither;
    public final Function3<ImageState.Loading, Composer, Integer, Unit> loadingContent;
    public final Function3<ImageState.Success, Composer, Integer, Unit> successContent;
    public final Function3<ImageState.Failure, Composer, Integer, Unit> errorContent;
    public final int changedFlags;
    public final int fallbackFlags;
    public final int extraFlags;

    /**
     * The three slot lambdas are accepted with wildcard types and cast to the exact field types.
     * The casts change only the static type, not the objects.
     */
    public ImageRequestContent(String imageRequestKey, Modifier imageModifier, ImageRequest imageRequest, Alignment imageAlignment, ContentScale imageScale, String imageDescription, float imageAlpha, ColorFilter imageColorFilter, boolean imageClipToBounds, int imageFlags, boolean imageDither, Function3<? super ImageState.Loading, ? super Composer, ? super Integer, Unit> loadingContent, Function3<? super ImageState.Success, ? super Composer, ? super Integer, Unit> successContent, Function3<? super ImageState.Failure, ? super Composer, ? super Integer, Unit> errorContent, int changedFlags, int fallbackFlags, int extraFlags) {
        super(2);
        this.imageRequestKey = imageRequestKey;
        this.imageModifier = imageModifier;
        this.imageRequest = imageRequest;
        this.imageAlignment = imageAlignment;
        this.imageScale = imageScale;
        this.imageDescription = imageDescription;
        this.imageAlpha = imageAlpha;
        this.imageColorFilter = imageColorFilter;
        this.imageClipToBounds = imageClipToBounds;
        this.imageFlags = imageFlags;
        this.imageDither = imageDither;
        this.loadingContent = (Function3<ImageState.Loading, Composer, Integer, Unit>) loadingContent;
        this.successContent = (Function3<ImageState.Success, Composer, Integer, Unit>) successContent;
        this.errorContent = (Function3<ImageState.Failure, Composer, Integer, Unit>) errorContent;
        this.changedFlags = changedFlags;
        this.fallbackFlags = fallbackFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * The incoming changed value is unboxed and discarded; only the stored changedFlags reach the
     * call.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // OR-ing 1 into changedFlags sets the lowest bit of the changed mask, which Compose reads
        // as a request to run the body again rather than skip it; a stored 6 becomes 7.
        // fallbackFlags and extraFlags pass through unchanged.
        ContentUtils.DisplayImageWithSlots(this.imageRequestKey, this.imageModifier, this.imageRequest, this.imageAlignment, this.imageScale, this.imageDescription, this.imageAlpha, this.imageColorFilter, this.imageClipToBounds, this.imageFlags, this.imageDither, this.loadingContent, this.successContent, this.errorContent, composer, this.changedFlags | 1, this.fallbackFlags, this.extraFlags);
        return Unit.INSTANCE;
    }


}
