/*
 * Composes the month's cell grid in one of two layouts, chosen by a preference each time this
 * content recomposes. One is a fixed-row grid sized by the fragment's rowCount, the other an
 * auto-sized grid. Both receive the cell list, a click adapter that forwards to the fragment's
 * cell listener, the data manager's language, and the primary and secondary display options read
 * from preferences.
 */
package calendarmonth;

import androidx.compose.runtime.Composer;

import java.util.List;

import app.model.CalendarCellItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import monthgrid.MonthGrid;

import app.settings2.CalendarPrefs;

public final class MonthGridContent extends Lambda implements Function2 {
    public final CalendarMonthFragment fragment;
    public final List<CalendarCellItem> cells;

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip recomposition when nothing changed
        if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (CalendarPrefs.isRowGridEnabled(fragment.requireContext())) {
            // Each branch opens its own replaceable group under a distinct key, so Compose treats
            // the two layouts as different content when the preference flips.
            composer.startReplaceableGroup(1837547846);
            List<CalendarCellItem> cellList = cells;
            CellClickLambda cellClickLambda = new CellClickLambda(fragment);
            // MonthListObserver sets rowCount from the view model before it installs this content.
            int rowCount = fragment.rowCount;
            fragment.requireContext();
            fragment.requireContext();
            fragment.requireContext();
            fragment.requireContext();
            fragment.requireContext();
            String language = fragment.getViewModel().dataManager.getLanguage();
            fragment.requireContext();
            MonthGrid.fixedRowGrid(cellList, cellClickLambda, rowCount, false, false, false, false, language,
                    "colombia", "general", false, CalendarPrefs.getPrimaryDisplayOption(fragment.requireContext()),
                    CalendarPrefs.getSecondaryDisplayOption(fragment.requireContext()), composer, 8, 0, 0);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(1837549482);
            List<CalendarCellItem> cellList = cells;
            CellTapLambda cellTapLambda = new CellTapLambda(fragment);
            fragment.requireContext();
            fragment.requireContext();
            fragment.requireContext();
            fragment.requireContext();
            fragment.requireContext();
            String language = fragment.getViewModel().dataManager.getLanguage();
            fragment.requireContext();
            MonthGrid.autoSizedGrid(cellList, cellTapLambda, false, false, false, false, language, "colombia",
                    "general", false, CalendarPrefs.getPrimaryDisplayOption(fragment.requireContext()),
                    CalendarPrefs.getSecondaryDisplayOption(fragment.requireContext()), composer, 8, 0, 0);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }

    public MonthGridContent(CalendarMonthFragment fragment, List<? extends CalendarCellItem> cells) {
        super(2);
        this.fragment = fragment;
        this.cells = (List<CalendarCellItem>) cells;
    }
}
