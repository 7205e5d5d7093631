/*
 * Composes one button's label: the text at a fixed index of the label list, padded and full-width,
 * styled with the theme's subtitle1 type in the onSurface colour; ActionListContent creates one
 * per action.
 */
package actiondialog;


import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;


import java.util.List;


import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import app.basecompose.ComposeCalls;
import androidx.compose.ui.Alignment;

public final class ActionLabelContent extends Lambda implements Function3 {

public final List<String> labels;
public final int index;

@Override
public Object invoke(Object rowScope, Object composerArg, Object changedArg) {
Composer composer = (Composer) composerArg;
int changed = ((Number) changedArg).intValue();
// Skip when the inputs are unchanged and the composer allows skipping
if ((changed & 0x51 ^ 0x10) == 0 && composer.getSkipping()) {
composer.skipToGroupEnd();
} else {
Modifier modifier = ComposeCalls.padding(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Alignment.Companion.getCenterVertically(), false), 32, 8);
// index must lie within labels, or get throws IndexOutOfBoundsException; ActionListContent only
// passes indexes from 0 to size minus 1.
String label = this.labels.get(this.index);
// Typography and colours come from the composition locals, so the label follows whichever theme
// encloses the dialog.
TextStyle textStyle = ComposeCalls.withColor(((Typography) composer.consume(TypographyKt.getLocalTypography())).getSubtitle1(), ComposeCalls.onSurface((Colors) composer.consume(ColorsKt.getLocalColors())));
ComposeCalls.Text(label, modifier, 0L, 0L, null, null, null, 0L, null, 5, 0L, 0, false, 0, null, textStyle, composer, 1073741872, 64, 32252);
}
return Unit.INSTANCE;
}


public ActionLabelContent(List<String> labels, int index) {
super(3);
this.labels = labels;
this.index = index;
}
}
