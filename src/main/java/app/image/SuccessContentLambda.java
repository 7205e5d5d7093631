package app.image;

import app.core.BillingHolder;

import d1.r_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Same body as LoadingContentLambda, but it never skips. The p3 change mask is not read, so every
 * invocation redraws. Its constants differ from the loading lambda's.
 */
public final class SuccessContentLambda extends Lambda implements Function3 {

    public final Object content;
    public final y0.g_2 modifier;
    public final y0.a_2 alignment;
    public final o1.d_2 contentScale;
    public final String contentDescription;
    public final r_2 colorFilter;
    public final float alpha;
    public final int changedFlags;

    public SuccessContentLambda(Object content, y0.g_2 modifier, y0.a_2 alignment, o1.d_2 contentScale, String contentDescription, r_2 colorFilter, float alpha, int changedFlags) {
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

        Object content = this.content;
        if (content == null) {

            composer.e(-2146674371);

        } else {

            // This constant differs from the null branch's, and both branches close through the
            // composer.M() below.
            composer.e(346394436);

            y0.g_2 modifier = this.modifier;

            y0.a_2 alignment = this.alignment;

            o1.d_2 contentScale = this.contentScale;

            String contentDescription = this.contentDescription;

            r_2 colorFilter = this.colorFilter;

            float alpha = this.alpha;

            int flags = changedFlags;
            // For example, changedFlags=1024 gives shiftedFlags=128. That bit survives only the
            // 896 mask, so with the fixed 8 the argument is 136.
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

        // Closes whichever branch ran, so it must stay outside the if/else.
        composer.M();
        return Unit.INSTANCE;
    }
}
