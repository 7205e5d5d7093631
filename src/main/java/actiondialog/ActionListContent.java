/*
 * Composes the dialog body as a column: a padded title, one full-width text button per action
 * label, then a spacer. The column is laid out by hand. It emits the layout node and sets its
 * measure policy, density and layout direction before adding the children, inside nested groups
 * that must close in reverse order. Each button gets a remembered ActionSelectCallback bound to
 * its index and an ActionLabelContent that draws its label, so a click reports that index to
 * onActionSelected.
 */
package actiondialog;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;



import java.util.List;





import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import app.basecompose.ComposeCalls;

public final class ActionListContent extends Lambda implements Function2 {

public final String title;
public final int flags;
public final List<String> actionLabels;
public final Function1<Integer, Unit> onActionSelected;

@Override
public Object invoke(Object composerArg, Object changedArg) {
Composer composer = (Composer) composerArg;
if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && composer.getSkipping()) {
composer.skipToGroupEnd();
} else {
Modifier.Companion modifierCompanion = Modifier.Companion;
Modifier modifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), Alignment.Companion.getCenterVertically(), false);
String title = this.title;
int flags = this.flags;
List<String> actionLabels = this.actionLabels;
Function1<Integer, Unit> onActionSelected = this.onActionSelected;
// Each group started below is closed in reverse order after the spacer, and startReusableNode
// pairs with endNode; adding a start without its end unbalances the composition.
composer.startReplaceableGroup(-1113031299);
MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
composer.startReplaceableGroup(1376089335);
Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
Function3 materializer = ComposeCalls.materializerOf(modifier);
if (!(composer.getApplier() instanceof Applier)) {
ComposablesKt.invalidApplier();
throw null;
}
composer.startReusableNode();
// A new node is created only while inserting for the first time; on recomposition the existing
// node is reused.
if (composer.getInserting()) {
composer.createNode(constructor);
} else {
composer.useNode();
}
composer.disableReusing();
ComposeCalls.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
ComposeCalls.set(composer, density, ComposeUiNode.Companion.getSetDensity());
Object updater = ComposeCalls.layoutDirection(composer, layoutDirection);
Integer changed = 0;
materializer.invoke(updater, composer, changed);
composer.startReplaceableGroup(2058660585);
composer.startReplaceableGroup(276693241);
float padding = 16;
// The title's change flags keep bits 0xe of the caller's flags and add 0x30; flags 0x6 give 0x36.
ComposeCalls.Text(title, ComposeCalls.padding(modifierCompanion, padding, padding), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ComposeCalls.withColor(((Typography) composer.consume(TypographyKt.getLocalTypography())).getH6(), ComposeCalls.onSurface((Colors) composer.consume(ColorsKt.getLocalColors()))), composer, flags & 0xe | 0x30, 64, 32764);
composer.startReplaceableGroup(-2038344574);
// An empty list gives lastIndex -1, so no buttons are emitted; with three labels the loop runs for
// indexes 0, 1 and 2 and breaks when next reaches 3.
int lastIndex = actionLabels.size() - 1;
if (lastIndex >= 0) {
int index = 0;
while (true) {
int next = index + 1;
Integer boxedIndex = index;
composer.startReplaceableGroup(-3686552);
boolean callbackChanged = composer.changed(onActionSelected);
// The non-short-circuit | makes both changed() calls run on every pass, so the comparisons happen
// in the same order whether or not the first one reports a change.
boolean invalid = composer.changed(boxedIndex) | callbackChanged;
Object callback = composer.rememberedValue();
// Reuse the remembered callback unless its inputs changed
if (invalid || callback == Composer.Companion.getEmpty()) {
// The Empty sentinel marks the first composition of this group, when nothing has been remembered
// yet.
callback = new ActionSelectCallback(onActionSelected, index);
composer.updateRememberedValue(callback);
}
composer.endReplaceableGroup();
// The label lambda captures the whole list and the index rather than the string, so
// ActionLabelContent looks up the label itself when it composes.
ButtonKt.TextButton((Function0) callback, SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Alignment.Companion.getCenterVertically(), false), false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.composableLambda(composer, -819896106, true, new ActionLabelContent(actionLabels, index)), composer, 805306416, 508);
if (next > lastIndex) {
break;
}
index = next;
}
}
composer.endReplaceableGroup();
// Leaves 8 units of space under the last button.
SpacerKt.Spacer(ComposeCalls.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 8), composer, 6);
composer.endReplaceableGroup();
composer.endReplaceableGroup();
composer.endNode();
composer.endReplaceableGroup();
composer.endReplaceableGroup();
}
return Unit.INSTANCE;
}


public ActionListContent(String title, int flags, List<String> actionLabels, Function1<? super Integer, Unit> onActionSelected) {
super(2);
this.title = title;
this.flags = flags;
this.actionLabels = actionLabels;
this.onActionSelected = (Function1<Integer, Unit>) onActionSelected;
}
}
