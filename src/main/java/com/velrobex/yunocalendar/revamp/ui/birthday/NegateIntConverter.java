/*
 * Singleton one-argument function that unboxes any Number to an int and returns its negation
 * boxed: 5 gives -5. Negating Integer.MIN_VALUE overflows and returns the same value.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NegateIntConverter extends Lambda implements Function1 {
    public static final NegateIntConverter INSTANCE = new NegateIntConverter();

    public NegateIntConverter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        return Integer.valueOf(-intValue);
    }
}
