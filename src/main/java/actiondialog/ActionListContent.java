package actiondialog;

import d0.a1_2;
import d0.d1_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import i0.h3_2;
import i0.k3_2;
import i0.w_2;

import j2.i_2;

import java.util.List;

import n0.e2_2;
import n0.g_2;
import n0.q1_2;

import o1.t_2;

import q1.d0_2;

import w1.u_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dialog body: a title, one full-width button per action label, then a spacer.
 */
public final class ActionListContent extends Lambda implements Function2 {

public final String title;
public final int flags;
public final List<String> actionLabels;
public final Function1<Integer, Unit> onActionSelected;

@Override
public Object invoke(Object composerArg, Object changedArg) {
g_2 composer = (g_2) composerArg;
if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && composer.t()) {
composer.B();
} else {
y0.g_2.a_2 modifierCompanion = y0.g_2.a_2.a;
y0.g_2 modifier = a1_2.l(a1_2.g(modifierCompanion, 0.0F, 1), null, false, 3);
String title = this.title;
int flags = this.flags;
List<String> actionLabels = this.actionLabels;
Function1<Integer, Unit> onActionSelected = this.onActionSelected;
composer.e(-1113031299);
t_2 measurePolicy = d0.m_2.a(d0.d_2.d, y0.a_2.a_3.j, composer, 0);
composer.e(1376089335);
j2.b_2 density = composer.u(d0_2.e_4);
i_2 layoutDirection = composer.u(d0_2.i_4);
Function0<p1.a_2> constructor = p1.a_2.a_3.b_4;
Function3<q1_2<p1.a_2>, g_2, Integer, Unit> materializer = o1.p_2.b(modifier);
if (!(composer.x() instanceof n0.d_2)) {
i.e_2.i();
throw null;
}
composer.s();
if (composer.m()) {
composer.r(constructor);
} else {
composer.G();
}
composer.v();
e2_2.b(composer, measurePolicy, p1.a_2.a_3.e);
e2_2.b(composer, density, p1.a_2.a_3.d_5);
q1_2 updater = g0.i_2.a(composer, layoutDirection, p1.a_2.a_3.f, composer, "composer", composer);
Integer changed = 0;
((u0.b_2) (Object) materializer).x(updater, composer, changed);
composer.e(2058660585);
composer.e(276693241);
// The same 16 padding is used on both axes around the title.
float padding = 16;
h3_2.c(title, i.c_2.q(modifierCompanion, padding, padding), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, u_2.a(composer.u(k3_2.a_5).f, composer.u(w_2.a_5).g(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262142), composer, flags & 0xe | 0x30, 64, 32764);
composer.e(-2038344574);
// An empty list gives lastIndex -1, so no buttons are drawn, but the title and spacer still are.
int lastIndex = actionLabels.size() - 1;
if (lastIndex >= 0) {
int index = 0;
while (true) {
// Covers indices 0 to lastIndex inclusive; with 3 labels, buttons 0, 1 and 2 are drawn.
int next = index + 1;
Integer boxedIndex = index;
composer.e(-3686552);
// Both the callback and the index are checked, so a new onActionSelected replaces every cached
// callback.
boolean callbackChanged = composer.P(onActionSelected);
boolean invalid = composer.P(boxedIndex) | callbackChanged;
Object callback = composer.f();
// Reuse the remembered callback unless its inputs changed
if (invalid || callback == g_2.a_2.b) {
// Each button captures its own index, so button 2 always reports 2 after the loop variable has
// moved on.
callback = new ActionSelectCallback(onActionSelected, index);
composer.H(callback);
}
composer.M();
// Every button fills the full width and draws its label through ActionLabelContent.
i0.t_2.b((Function0) callback, a1_2.l(a1_2.g(y0.g_2.a_2.a, 0.0F, 1), null, false, 3), false, null, null, null, null, null, null, (Function3) m.a_2.i(composer, -819896106, true, new ActionLabelContent(actionLabels, index)), composer, 805306416, 508);
if (next > lastIndex) {
break;
}
index = next;
}
}
composer.M();
d1_2.a(a1_2.h(a1_2.g(y0.g_2.a_2.a, 0.0F, 1), 8), composer, 6);
composer.M();
composer.M();
composer.N();
composer.M();
composer.M();
}
return Unit.INSTANCE;
}


/**
 * Arity 2 matches Z(composer, changed).
 */
public ActionListContent(String title, int flags, List<String> actionLabels, Function1<? super Integer, Unit> onActionSelected) {
super(2);
this.title = title;
this.flags = flags;
this.actionLabels = actionLabels;
this.onActionSelected = (Function1<Integer, Unit>) onActionSelected;
}
}
