/*
 * Holds the arguments for drawing content through BillingHolder.showImage and runs that draw when
 * invoked with a Composer and a change-flag word. The first argument is not used. If the flags and
 * composer allow skipping, the whole group is skipped. Otherwise a null content opens an empty
 * group, and any other content is drawn with the stored modifier, alignment, scale, description,
 * filter and alpha.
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

public final class LoadingContentLambda extends Lambda implements Function3 {

    public final Object content;
    public final Modifier modifier;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final String contentDescription;
    public final ColorFilter colorFilter;
    public final float alpha;
    public final int changedFlags;

    public LoadingContentLambda(Object content, Modifier modifier, Alignment alignment, ContentScale contentScale, String contentDescription, ColorFilter colorFilter, float alpha, int changedFlags) {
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
        // The mask 81 covers bits 0, 4 and 6, so skipping needs bit 4 set and bits 0 and 6 clear:
        // changed 16 gives 16 ^ 16 = 0 and may skip, while 17 gives 1 and draws.
        int changed = ((Number) p3).intValue();

        // Skip when nothing relevant changed and the composer allows skipping.
        if (((changed & 81) ^ 16) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {

            Object content = this.content;

            if (content == null) {

                // Each branch opens exactly one group under its own key, so the single end call
                // below closes whichever was opened.
                composer.startReplaceableGroup(-2146684322);

            } else {

                composer.startReplaceableGroup(346394115);

                Modifier modifier = this.modifier;

                Alignment alignment = this.alignment;

                ContentScale contentScale = this.contentScale;

                String contentDescription = this.contentDescription;

                ColorFilter colorFilter = this.colorFilter;

                float alpha = this.alpha;

                int flags = changedFlags;
                // Bits 4 to 6 and 19 to 21 keep their place, bits 10 to 18 move down three, bits
                // 22 to 24 move down six, and bit 3 is always set: flags 1024 becomes 128 | 8 =
                // 136.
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

            composer.endReplaceableGroup();
        }

        return Unit.INSTANCE;

    }

}
