/*
 * Abstract binding for a holiday list layout that holds the divider, empty-list icon, list and
 * month and region spinners, plus a slot for the holiday view model.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.yunocalendar.revamp.ui.holiday.holidayitemfragment.HolidayViewModel;

import fr.ganfra.materialspinner.MaterialSpinner;

public abstract class HolidayListBinding extends ViewDataBinding {
    public final View divider;

    public final IconTextView iconTextViewEmptyList;

    public final RecyclerView recyclerView;

    public final MaterialSpinner spinnerMonth;

    public final MaterialSpinner spinnerRegion;

    /**
     * Holds the bound HolidayViewModel; nothing in this class assigns it.
     */
    public HolidayViewModel mHolidayViewModel;

    /**
     * Parameters follow the layout's view order after the component, root and observed-field
     * count; only the views that have fields are kept.
     */
    public HolidayListBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider,
            IconTextView iconTextViewEmptyList, LinearLayout linearLayoutSpinners,
            RecyclerView recyclerView, MaterialSpinner spinnerMonth, MaterialSpinner spinnerRegion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.iconTextViewEmptyList = iconTextViewEmptyList;
        this.recyclerView = recyclerView;
        this.spinnerMonth = spinnerMonth;
        this.spinnerRegion = spinnerRegion;
    }
}
