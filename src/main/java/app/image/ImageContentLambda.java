package app.image;

import app.util.ContentUtils;

import d1.r_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * A two-argument lambda that calls ContentUtils.DisplayImage again with every captured argument
 * unchanged. This lets the same image call run again on its own.
 */
public final class ImageContentLambda extends Lambda implements Function2 {

    public final String url;
    public final y0.g_2 modifier;
    public final com.facebook.imagepipeline.request.a_2 request;
    public final y0.a_2 alignment;
    public final o1.d_2 contentScale;
    public final String contentDescription;
    public final float alpha;
    public final r_2 colorFilter;
    public final boolean crossfade;
    public final int fadeDuration;
    public final Object loading;
    public final Object failure;
    public final boolean clip;
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public ImageContentLambda(String url, y0.g_2 modifier, com.facebook.imagepipeline.request.a_2 request, y0.a_2 alignment, o1.d_2 contentScale, String contentDescription, float alpha, r_2 colorFilter, boolean crossfade, int fadeDuration, Object loading, Object failure, boolean clip, int changedFlags, int changedFlags2, int defaultFlags) {
        super(2);
        this.url = url;
        this.modifier = modifier;
        this.request = request;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.contentDescription = contentDescription;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.crossfade = crossfade;
        this.fadeDuration = fadeDuration;
        this.loading = loading;
        this.failure = failure;
        this.clip = clip;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {

        // p2 is not read. ORing 1 leaves an odd value unchanged: 6 becomes 7, and 7 stays 7.
        // changedFlags2 and defaultFlags pass through as captured.
        n0.g_2 composer = (n0.g_2) p1;

        // Recomposes the image with the same arguments, forcing the changed bit.
        ContentUtils.DisplayImage(url,
                modifier,
                request,
                alignment,
                contentScale,
                contentDescription,
                alpha,
                colorFilter,
                crossfade, fadeDuration,
                loading,
                failure,
                clip,
                composer,
                changedFlags | 1,
                changedFlags2,
                defaultFlags);

        return Unit.INSTANCE;

    }
}
