/*
 * Singleton function that truncates its Number argument to an int and returns the negation boxed:
 * 3.7 becomes 3 and returns -3. A non-Number argument throws ClassCastException.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NegateIntConverterSecond extends Lambda implements Function1 {
    public static final NegateIntConverterSecond INSTANCE = new NegateIntConverterSecond();

    public NegateIntConverterSecond() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        return Integer.valueOf(-intValue);
    }
}
