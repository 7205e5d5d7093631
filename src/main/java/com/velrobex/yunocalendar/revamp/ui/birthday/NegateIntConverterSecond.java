package com.velrobex.yunocalendar.revamp.ui.birthday;

import fv.l_2;

import gv.m_2;

/**
 * Same as NegateIntConverter: returns the negated int value, so 5 becomes -5.
 */
public final class NegateIntConverterSecond extends m_2 implements l_2 {
    public static final NegateIntConverterSecond INSTANCE = new NegateIntConverterSecond();

    public NegateIntConverterSecond() {
        super(1);
    }

    @Override
    public Object A(Object obj) {
        int intValue = ((Number) obj).intValue();
        return Integer.valueOf(-intValue);
    }
}
