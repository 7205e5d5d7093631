/*
 * Abstract binding for the calendar accounts list. It stores the recycler view passed to its
 * constructor and exposes a nullable CalendarAccountViewModel.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.yunocalendar.revamp.ui.calendaraccount.CalendarAccountViewModel;

public abstract class CalendarAccountsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerViewCalendarAccounts;

    public CalendarAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout linearLayoutBottomPortion, RecyclerView recyclerViewCalendarAccounts
            , TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewCalendarAccounts = recyclerViewCalendarAccounts;
    }

    /**
     * Null until assigned by the code that owns the binding, so readers must check it.
     */
    @Nullable
    public CalendarAccountViewModel viewModel;

}
