package com.velrobex.yunocalendar.revamp.ui.birthday;

import fv.l_2;

import gv.m_2;

/**
 * Passes any Number through as an Integer; fractional values are truncated by intValue.
 */
public final class ToIntConverter extends m_2 implements l_2 {
    public static final ToIntConverter INSTANCE = new ToIntConverter();

    public ToIntConverter() {
        super(1);
    }

    @Override
    public Object A(Object obj) {
        int intValue = ((Number) obj).intValue();
        return Integer.valueOf(intValue);
    }
}
