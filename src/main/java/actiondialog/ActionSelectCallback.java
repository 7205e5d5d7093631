package actiondialog;

import fv.l_2;

import gv.m_2;

import wu.o_2;

/**
 * Parameterless callback that reports one fixed action index to onActionSelected.
 */
public final class ActionSelectCallback extends m_2 implements fv.a_2 {

public final l_2<Integer, o_2> onActionSelected;
public final int index;

@Override
public Object p() {
this.onActionSelected.A(this.index);
return o_2.a;
}


public ActionSelectCallback(l_2<? super Integer, o_2> onActionSelected, int index) {
// Arity 0 matches the parameterless p().
super(0);
this.onActionSelected = (l_2<Integer, o_2>) onActionSelected;
this.index = index;
}
}
