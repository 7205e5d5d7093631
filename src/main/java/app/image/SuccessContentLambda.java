/*
 * Holds the arguments for drawing content through BillingHolder.showImage and runs that draw when
 * invoked with a Composer. It does not check whether it could skip: both the first argument and
 * the change-flag argument are ignored. Each call either draws the stored content or, when it is
 * null, opens an empty group.
 */
package app.image;

import app.core.BillingHolder;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SuccessContentLambda extends Lambda implements Function3 {

    public final Object content;
    public final Modifier modifier;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final String contentDescription;
    public final ColorFilter colorFilter;
    public final float alpha;
    public final int changedFlags;

    public SuccessContentLambda(Object content, Modifier modifier, Alignment alignment, ContentScale contentScale, String contentDescription, ColorFilter colorFilter, float alpha, int changedFlags) {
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
        Composer composer = (Composer) p2;

        Object content = this.content;
        if (content == null) {

            // The null branch still opens a group so that the end call below has one to close; its
            // key differs from the drawing branch's.
            composer.startReplaceableGroup(-2146674371);

        } else {

            composer.startReplaceableGroup(346394436);

            Modifier modifier = this.modifier;

            Alignment alignment = this.alignment;

            ContentScale contentScale = this.contentScale;

            String contentDescription = this.contentDescription;

            ColorFilter colorFilter = this.colorFilter;

            float alpha = this.alpha;

            int flags = changedFlags;
            // Change flags are remapped by bit range; for example flags 524288, bit 19, lies
            // within 3670016 and passes through, giving 524288 | 8 = 524296.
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

        // Closes the group opened by whichever branch ran.
        composer.endReplaceableGroup();
        return Unit.INSTANCE;
    }
}
