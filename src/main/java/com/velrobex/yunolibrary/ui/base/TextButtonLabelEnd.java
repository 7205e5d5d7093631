package com.velrobex.yunolibrary.ui.base;

import d0.v0_2;

import kotlin.jvm.functions.Function3;

import i0.h3_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextButtonLabelEnd extends Lambda implements Function3 {
    public final String label;
    public final int changedFlags;

    public TextButtonLabelEnd(String label, int changedFlags) {
        super(3);
        this.label = label;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        v0_2 scope = (v0_2) scopeObject;
        n0.g_2 composer = (n0.g_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        // This parses as (changed & 81) ^ 16. Drawing is skipped only when the masked bits equal
        // 16 and composer.t() is true.
        if ((changed & 81 ^ 16) == 0 && composer.t()) {
            composer.B();
        } else {
            // This shifts by 12, not 9 like the other labels. For example, 57344 >> 12 = 14, and
            // 14 & 14 = 14.
            h3_2.c(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, this.changedFlags >> 12 & 14, 64, 65534);
        }

        return Unit.INSTANCE;
    }
}
