package actiondialog;

import d0.a1_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import i0.z2_2;

import java.util.List;

import n0.g_2;
import n0.o1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds the ActionDialog composable.
 */
public final class ActionDialogKt {

/**
 * Dialog showing a title and one button per action.
 * @param title title of the dialog.
 * @param actionLabels list of actions.
 * @param onActionSelected called with the index of the selected action.
 * @param onDismissRequest called when the dialog is dismissed.
 */
public static final void ActionDialog(final String title, final List<String> actionLabels, final Function1<? super Integer, Unit> onActionSelected, final Function0<Unit> onDismissRequest, g_2 composer, final int flags) {

g_2 dialogComposer = composer.p(-1434714884);
// Wraps ActionListContent so the dialog body is built from the title, labels and callback captured
// at this call.
final class DialogContent extends Lambda implements Function2 {
@Override
public Object invoke(Object composerArg, Object changedArg) {
g_2 contentComposer = (g_2) composerArg;
if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && contentComposer.t()) {
contentComposer.B();
} else {
z2_2.b(a1_2.l(a1_2.g(y0.g_2.a_2.a, 0.0F, 1), null, false, 3), f0.g_2.a(4), 0L, 0L, null, 0.0F, (Function2) m.a_2.i(contentComposer, -819895039, true, new ActionListContent(title, flags, actionLabels, onActionSelected)), contentComposer, 1572870, 60);
}
return Unit.INSTANCE;
}

DialogContent() {
super(2);
}
}
// onDismissRequest is handed to the dialog, so dismissing it never calls onActionSelected.
k2.b_2.a(onDismissRequest, null, (Function2) m.a_2.i(dialogComposer, -819895215, true, new DialogContent()), dialogComposer, flags >> 9 & 0xe | 0x180, 2);
o1_2 scope = dialogComposer.z();
// With no scope, no restart is registered and the dialog recomposes only when its caller does.
if (scope != null) {
// Re-runs this dialog when the scope is recomposed
final class Restart extends Lambda implements Function2 {
@Override
public Object invoke(Object composerArg, Object changedArg) {
g_2 restartComposer = (g_2) composerArg;
((Number) changedArg).intValue();
// Reuses the arguments captured at the first call; the lowest flag bit is always set on a restart.
ActionDialogKt.ActionDialog(title, actionLabels, onActionSelected, onDismissRequest, restartComposer, flags | 1);
return Unit.INSTANCE;
}

Restart() {
super(2);
}
}
scope.a(new Restart());
}
}
}
