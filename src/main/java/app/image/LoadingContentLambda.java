package app.image;

import app.core.BillingHolder;

import d1.r_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * A three-argument content lambda that draws the captured image arguments through
 * BillingHolder.showImage when content is non-null. Its constants differ from those in
 * SuccessContentLambda, so keep them distinct.
 */
public final class LoadingContentLambda extends Lambda implements Function3 {

    public final Object content;
    public final y0.g_2 modifier;
    public final y0.a_2 alignment;
    public final o1.d_2 contentScale;
    public final String contentDescription;
    public final r_2 colorFilter;
    public final float alpha;
    public final int changedFlags;

    public LoadingContentLambda(Object content, y0.g_2 modifier, y0.a_2 alignment, o1.d_2 contentScale, String contentDescription, r_2 colorFilter, float alpha, int changedFlags) {
        super(3);
        this.content = content;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.contentDescription = contentDescription;
        this.colorFilter = colorFilter;
        this.alpha = alpha;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {

        n0.g_2 composer = (n0.g_2) p2;
        // This is the change bitmask passed in by the caller. Only bits 0, 4 and 6 (mask 81)
        // decide the skip below.
        int changed = ((Number) p3).intValue();

        // Skip when nothing relevant changed and the composer allows skipping.
        if (((changed & 81) ^ 16) == 0 && composer.t()) {
            composer.B();
        } else {

            Object content = this.content;

            if (content == null) {

                // Each branch passes its own constant. Both branches end at the single
                // composer.M() below, so any new branch must keep that pairing.
                composer.e(-2146684322);

            } else {

                composer.e(346394115);

                y0.g_2 modifier = this.modifier;

                y0.a_2 alignment = this.alignment;

                o1.d_2 contentScale = this.contentScale;

                String contentDescription = this.contentDescription;

                r_2 colorFilter = this.colorFilter;

                float alpha = this.alpha;

                int flags = changedFlags;
                // For example, changedFlags=1024 gives shiftedFlags=128. Only the 896 mask keeps
                // that bit, and adding the fixed 8 makes the argument 136.
                int shiftedFlags = flags >> 3;

                // Remaps the captured change flags to the image call's parameter positions.
                BillingHolder.showImage(content,
                        modifier,
                        alignment,
                        contentScale,
                        contentDescription,
                        colorFilter,
                        alpha,
                        composer,
                        flags & 112
                                | 8
                                | shiftedFlags & 896
                                | shiftedFlags & 7168
                                | shiftedFlags & 57344
                                | flags >> 6 & 458752
                                | flags & 3670016,
                        0);
            }

            // Runs after either branch but not on the skip path, where no branch was opened.
            composer.M();
        }

        return Unit.INSTANCE;

    }

}
