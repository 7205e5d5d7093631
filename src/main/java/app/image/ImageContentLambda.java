/*
 * Captures every argument of one ContentUtils.DisplayImage call so the call can be replayed later
 * with a new Composer. invoke takes that Composer as its first argument, ignores the second, and
 * passes the stored values back in their original order, with the low bit of the first change-flag
 * word set.
 */
package app.image;

import app.util.ContentUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;
import com.facebook.imagepipeline.request.ImageRequest;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ImageContentLambda extends Lambda implements Function2 {

    public final String url;
    public final Modifier modifier;
    public final ImageRequest request;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final String contentDescription;
    public final float alpha;
    public final ColorFilter colorFilter;
    public final boolean crossfade;
    public final int fadeDuration;
    /**
     * loading and failure are untyped and forwarded without inspection.
     */
    public final Object loading;
    public final Object failure;
    public final boolean clip;
    /**
     * The three flag words go back to DisplayImage unchanged except for the bit that invoke sets
     * in changedFlags.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public ImageContentLambda(String url, Modifier modifier, ImageRequest request, Alignment alignment, ContentScale contentScale, String contentDescription, float alpha, ColorFilter colorFilter, boolean crossfade, int fadeDuration, Object loading, Object failure, boolean clip, int changedFlags, int changedFlags2, int defaultFlags) {
        // Arity 2 matches the two arguments invoke accepts.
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

        // The second argument is never read.
        Composer composer = (Composer) p1;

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

        // The call's result carries no data; Unit satisfies the Function2 return type.
        return Unit.INSTANCE;

    }
}
