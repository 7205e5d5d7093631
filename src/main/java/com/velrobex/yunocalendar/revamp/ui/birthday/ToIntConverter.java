/*
 * Singleton function that unboxes any Number and returns it as a boxed Integer. A Long such as
 * 5000000000 is narrowed by intValue to 705032704.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ToIntConverter extends Lambda implements Function1 {
    public static final ToIntConverter INSTANCE = new ToIntConverter();

    public ToIntConverter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        return Integer.valueOf(intValue);
    }
}
