package com.velrobex.yunocalendar.revamp.ui.birthday;

import fv.l_2;

import gv.m_2;

/**
 * Maps a Number to its negated Integer; Integer.MIN_VALUE stays MIN_VALUE because negation
 * overflows.
 */
public final class NegateIntConverter extends m_2 implements l_2 {
    public static final NegateIntConverter INSTANCE = new NegateIntConverter();

    public NegateIntConverter() {
        super(1);
    }

    @Override
    public Object A(Object obj) {
        int intValue = ((Number) obj).intValue();
        return Integer.valueOf(-intValue);
    }
}
