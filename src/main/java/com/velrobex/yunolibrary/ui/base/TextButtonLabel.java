/*
 * A Compose label lambda for a TextButton's row scope that draws the captured label with a single
 * Text call, passing Text change flags taken from bits of changedFlags.
 */
package com.velrobex.yunolibrary.ui.base;


import kotlin.jvm.functions.Function3;


import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import app.basecompose.ComposeCalls;

public final class TextButtonLabel extends Lambda implements Function3 {
    public final String label;
    public final int changedFlags;

    public TextButtonLabel(String label, int changedFlags) {
        super(3);
        this.label = label;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        RowScope scope = (RowScope) scopeObject;
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        // The group is skipped only when (changed & 81) == 16 and the composer reports it may
        // skip; otherwise the label is drawn.
        if ((changed & 81 ^ 16) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Text gets (changedFlags >> 9) & 14, since shift binds tighter than &. For
            // changedFlags 7168, 7168 >> 9 is 14 and 14 & 14 is 14.
            ComposeCalls.Text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, this.changedFlags >> 9 & 14, 64, 65534);
        }

        return Unit.INSTANCE;
    }
}
