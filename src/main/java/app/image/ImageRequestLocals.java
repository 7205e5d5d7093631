package app.image;

import n0.a1_2;
import n0.v_2;

/**
 * Holds the shared request local; its default comes from ImageRequestLocalDefault.
 */
public final class ImageRequestLocals {
    // Composition local for the current image request; null unless provided.
    public static final a1_2<com.facebook.imagepipeline.request.a_2> ImageRequestLocal = v_2.d(ImageRequestLocalDefault.INSTANCE);
}
