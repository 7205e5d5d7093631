/*
 * Singleton function that returns its Number argument as a boxed Integer: a Double such as -2.9
 * truncates toward zero to -2. A non-Number argument throws ClassCastException.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ToIntConverterSecond extends Lambda implements Function1 {
    public static final ToIntConverterSecond INSTANCE = new ToIntConverterSecond();

    public ToIntConverterSecond() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        return Integer.valueOf(intValue);
    }
}
