/*
 * Pushes LiveData updates into CalendarMonthFragment's fields and its view model's lists. The grid
 * composables later read the row count, cells and cell listener from the fragment.
 */
package calendarmonth;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.Observer;

import com.velrobex.yunocalendar.revamp.ui.calendarmonth.CalendarMonthViewModel;

import java.util.List;

import databinding.CalendarMonthBinding;

import kotlin.jvm.functions.Function2;

/**
 * Mode 0 receives the month's cell list and rebuilds the grid; any other mode
 * only refreshes the view model's secondary item list.
 */
public final class MonthListObserver implements Observer {
    public final int mode;
    public final CalendarMonthFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0:
                {
                    CalendarMonthFragment monthFragment = fragment;
                    List list = (List) value;
                    // The row count is derived from the fragment's year and month, so both must
                    // already be set when a list arrives.
                    monthFragment.rowCount = monthFragment.getViewModel().calculateRowCount(monthFragment.year,
                            monthFragment.month);
                    monthFragment.getViewModel();
                    int rowCount = monthFragment.rowCount;
                    // This is integer division: 42 cells over 6 rows gives 7 per row, and 35 over
                    // 6 gives 5. A rowCount of 0 throws ArithmeticException.
                    monthFragment.cellsPerRow = list.size() / rowCount;
                    monthFragment.cellItems = list;
                    CalendarMonthViewModel viewModel = monthFragment.getViewModel();
                    // monthCells is cleared and refilled in place rather than replaced.
                    viewModel.monthCells.clear();
                    viewModel.monthCells.addAll(list);
                    CalendarMonthBinding binding = monthFragment.binding;
                    // Without a binding or a ComposeView, the data is still stored but nothing is
                    // redrawn.
                    if (binding != null) {
                        ComposeView composeView = binding.composeView;
                        if (composeView != null) {
                            // setContent replaces the whole composition with a new wrapper that
                            // captures this list.
                            composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-985545922,
                                    true, new MonthGridWrapper(monthFragment, list)));
                        }
                    }
                    return;
                }
            default:
                {
                    CalendarMonthFragment monthFragment = fragment;
                    List list = (List) value;
                    CalendarMonthViewModel viewModel = monthFragment.getViewModel();
                    viewModel.secondaryItems.clear();
                    viewModel.secondaryItems.addAll(list);
                    return;
                }
        }
    }

    public MonthListObserver(CalendarMonthFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
