package actiondialog;

import d0.a1_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import i0.h3_2;
import i0.k3_2;
import i0.w_2;

import java.util.List;

import n0.g_2;

import w1.u_2;
import kotlin.Unit;

/**
 * Draws the label for one action button; index must lie within labels.
 */
public final class ActionLabelContent extends Lambda implements Function3 {

public final List<String> labels;
public final int index;

@Override
public Object invoke(Object rowScope, Object composerArg, Object changedArg) {
g_2 composer = (g_2) composerArg;
int changed = ((Number) changedArg).intValue();
// Skip when the inputs are unchanged and the composer allows skipping
if ((changed & 0x51 ^ 0x10) == 0 && composer.t()) {
composer.B();
} else {
y0.g_2 modifier = i.c_2.q(a1_2.l(a1_2.g(y0.g_2.a_2.a, 0.0F, 1), null, false, 3), 32, 8);
// Throws IndexOutOfBoundsException if index is outside labels, because the list is read at draw
// time.
String label = this.labels.get(this.index);
u_2 textStyle = u_2.a(composer.u(k3_2.a_5).g, composer.u(w_2.a_5).g(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262142);
h3_2.c(label, modifier, 0L, 0L, null, null, null, 0L, null, new f2.c_2(5), 0L, 0, false, 0, null, textStyle, composer, 1073741872, 64, 32252);
}
return Unit.INSTANCE;
}


public ActionLabelContent(List<String> labels, int index) {
// Arity 3 matches x(rowScope, composer, changed).
super(3);
this.labels = labels;
this.index = index;
}
}
