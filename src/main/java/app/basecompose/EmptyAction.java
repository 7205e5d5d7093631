package app.basecompose;

import gv.m_2;
import wu.o_2;

public final class EmptyAction extends m_2 implements fv.a_2 {

    /**
     * Holds no state, so this one instance can be shared wherever a no-op action is needed.
     */
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public Object p() {
        return o_2.a;
    }

    public EmptyAction() {
        super(0);
    }
}
