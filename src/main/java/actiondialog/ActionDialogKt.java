/*
 * Shows a dialog whose content is a rounded surface filling the width, with the title and action
 * buttons composed inside it by ActionListContent. The Compose runtime calls back into a nested
 * lambda class for the dialog's content. When the restart group ends with a scope, a second lambda
 * is registered so the runtime can re-run the whole function with the same arguments.
 */
package actiondialog;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;


import java.util.List;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import app.basecompose.ComposeCalls;
import androidx.compose.ui.Alignment;

public final class ActionDialogKt {

/**
 * Dialog showing a title and one button per action.
 * @param title title of the dialog.
 * @param actionLabels list of actions.
 * @param onActionSelected called with the index of the selected action.
 * @param onDismissRequest called when the dialog is dismissed.
 */
public static final void ActionDialog(final String title, final List<String> actionLabels, final Function1<? super Integer, Unit> onActionSelected, final Function0<Unit> onDismissRequest, Composer composer, final int flags) {

Composer dialogComposer = composer.startRestartGroup(-1434714884);
final class DialogContent extends Lambda implements Function2 {
@Override
public Object invoke(Object composerArg, Object changedArg) {
Composer contentComposer = (Composer) composerArg;
// Skips redrawing only when the change bits masked with 0xb equal exactly 2 and the composer
// reports skipping; otherwise the surface is emitted.
if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && contentComposer.getSkipping()) {
contentComposer.skipToGroupEnd();
} else {
ComposeCalls.Surface(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Alignment.Companion.getCenterVertically(), false), ComposeCalls.roundedShape(4), 0L, 0L, null, 0.0F, (Function2) ComposableLambdaKt.composableLambda(contentComposer, -819895039, true, new ActionListContent(title, flags, actionLabels, onActionSelected)), contentComposer, 1572870, 60);
}
return Unit.INSTANCE;
}

DialogContent() {
super(2);
}
}
// The dialog's flags are derived from the caller's: shift right 9, keep bits 0xe, then OR in
// 0x180; for flags 0x600 that is 0x3 & 0xe = 0x2, giving 0x182.
AndroidDialog_androidKt.Dialog(onDismissRequest, null, (Function2) ComposableLambdaKt.composableLambda(dialogComposer, -819895215, true, new DialogContent()), dialogComposer, flags >> 9 & 0xe | 0x180, 2);
// endRestartGroup must pair with the startRestartGroup above; a null scope means no restart lambda
// is registered.
ScopeUpdateScope scope = dialogComposer.endRestartGroup();
if (scope != null) {
// Re-runs this dialog when the scope is recomposed
final class Restart extends Lambda implements Function2 {
@Override
public Object invoke(Object composerArg, Object changedArg) {
Composer restartComposer = (Composer) composerArg;
((Number) changedArg).intValue();
ActionDialogKt.ActionDialog(title, actionLabels, onActionSelected, onDismissRequest, restartComposer, flags | 1);
return Unit.INSTANCE;
}

Restart() {
super(2);
}
}
scope.updateScope(new Restart());
}
}
}
