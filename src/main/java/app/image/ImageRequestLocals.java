package app.image;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import com.facebook.imagepipeline.request.ImageRequest;

/**
 * Holds the shared request local; its default comes from ImageRequestLocalDefault.
 */
public final class ImageRequestLocals {
    // Composition local for the current image request; null unless provided.
    public static final ProvidableCompositionLocal<ImageRequest> ImageRequestLocal = CompositionLocalKt.staticCompositionLocalOf(ImageRequestLocalDefault.INSTANCE);
}
