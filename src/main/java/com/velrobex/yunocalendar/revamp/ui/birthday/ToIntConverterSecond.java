package com.velrobex.yunocalendar.revamp.ui.birthday;

import fv.l_2;

import gv.m_2;

/**
 * Same conversion as ToIntConverter: any Number becomes its truncated Integer value.
 */
public final class ToIntConverterSecond extends m_2 implements l_2 {
    public static final ToIntConverterSecond INSTANCE = new ToIntConverterSecond();

    public ToIntConverterSecond() {
        super(1);
    }

    @Override
    public Object A(Object obj) {
        int intValue = ((Number) obj).intValue();
        return Integer.valueOf(intValue);
    }
}
