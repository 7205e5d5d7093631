package ui.search;

import fv.l_2;

import gv.m_2;

import sg.b_2;

import wu.o_2;

/**
 * This is the shared default for onValueChange and discards every text it receives.
 */
public final class IgnoreText extends m_2 implements l_2 {
    public static final IgnoreText INSTANCE;

    static {
        INSTANCE = new IgnoreText();
    }

    public IgnoreText() {
        super(1);
    }

    @Override
    public Object A(Object o) {
        String it = (String) o;
        b_2.g(it, "it");
        return o_2.a;
    }
}
