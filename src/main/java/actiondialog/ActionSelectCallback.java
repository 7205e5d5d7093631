/*
 * Zero-argument click handler that passes its fixed index to the selection callback, so each
 * button reports which label was chosen without the button knowing its position.
 */
package actiondialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionSelectCallback extends Lambda implements Function0 {

public final Function1<Integer, Unit> onActionSelected;
public final int index;

@Override
public Object invoke() {
this.onActionSelected.invoke(this.index);
return Unit.INSTANCE;
}


public ActionSelectCallback(Function1<? super Integer, Unit> onActionSelected, int index) {
super(0);
this.onActionSelected = (Function1<Integer, Unit>) onActionSelected;
this.index = index;
}
}
