/*
 * Wraps MonthGridContent in the app theme. Unless it is skipped, each composition calls
 * AppTheme.appTheme with false first and, as content, a remembered composable lambda built from
 * the same fragment and cell list.
 */
package calendarmonth;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import app.model.CalendarCellItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import theme.AppTheme;

public final class MonthGridWrapper extends Lambda implements Function2 {
    public final CalendarMonthFragment fragment;
    public final List<CalendarCellItem> cells;

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip recomposition when nothing changed
        if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // composableLambda is keyed and remembered in the composer, so recompositions reuse
            // the same lambda instead of creating a new group each time.
            AppTheme.appTheme(false, (Function2) ComposableLambdaKt.composableLambda(composer, -819899331, true,
                    new MonthGridContent(fragment, cells)), composer, 48, 1);
        }
        return Unit.INSTANCE;
    }

    public MonthGridWrapper(CalendarMonthFragment fragment, List<? extends CalendarCellItem> cells) {
        super(2);
        this.fragment = fragment;
        this.cells = (List<CalendarCellItem>) cells;
    }
}
