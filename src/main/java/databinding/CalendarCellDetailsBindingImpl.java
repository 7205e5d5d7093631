/*
 * Copies a CalendarCellDetailsViewModel's fields into the day-details fragment's views. The
 * constructor hands the views found by mapBindings to the base class, passing null for slots this
 * layout has no view for. executeBindings reads each field through text or flag, which also
 * registers it under a fixed local id from 0 to 11, so a later change to any of them comes back
 * through onFieldChange and schedules another pass.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsViewModel;

/**
 * Binding of fragment_calendar_cell_details: the day's texts, the notes, birthdays, holidays and
 * moon phase rows and their visibility come from the view model's fields, as do the lunar date and
 * whether the tongsheng rows show. The device-calendar events and their buttons, and the tongsheng
 * activity lists, are driven by CellDetailsViews; the Compose views are not in the layout and stay
 * null. Any field change rebinds every view (bit 0x1); 0x2 is a new view model.
 */
public class CalendarCellDetailsBindingImpl extends CalendarCellDetailsBinding {
    /**
     * Slot numbers index the bindings array: slot 0 is the root and slots 1 to 24 the views below,
     * so mapBindings gets a length of 25.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.relative_layout_top, 1);
        sViewsWithIds.put(R.id.text_view_day_of_month, 2);
        sViewsWithIds.put(R.id.icon_text_view_close, 3);
        sViewsWithIds.put(R.id.text_view_weekday_n_month, 4);
        sViewsWithIds.put(R.id.text_view_relative, 5);
        sViewsWithIds.put(R.id.text_view_calendar_events_label, 6);
        sViewsWithIds.put(R.id.recycler_view_festivals, 7);
        sViewsWithIds.put(R.id.linear_layout_notes, 8);
        sViewsWithIds.put(R.id.icon_text_view_delete_note, 9);
        sViewsWithIds.put(R.id.text_view_notes, 10);
        sViewsWithIds.put(R.id.switch_notes_reminder, 11);
        sViewsWithIds.put(R.id.linear_layout_birthdays, 12);
        sViewsWithIds.put(R.id.recycler_view_birthdays, 13);
        sViewsWithIds.put(R.id.text_view_moon_phase, 14);
        sViewsWithIds.put(R.id.linear_layout_bottom_portion, 15);
        sViewsWithIds.put(R.id.frame_layout_adview, 16);
        sViewsWithIds.put(R.id.recycler_view_events, 17);
        sViewsWithIds.put(R.id.button_calendar_events_action, 18);
        sViewsWithIds.put(R.id.button_find_flights, 19);
        sViewsWithIds.put(R.id.linear_layout_calendar_events, 20);
        sViewsWithIds.put(R.id.text_view_chinese_lunar_date, 21);
        sViewsWithIds.put(R.id.linear_layout_tongsheng, 22);
        sViewsWithIds.put(R.id.recycler_view_favourable_activities, 23);
        sViewsWithIds.put(R.id.recycler_view_unfavourable_acitivities, 24);
    }

    public final LinearLayout notesLayout;

    public final LinearLayout birthdaysLayout;

    public final TextView moonPhaseText;

    /** The day's device-calendar events; shown when it has some (CellDetailsViews). */
    public final LinearLayout eventsLayout;

    public long dirtyFlags;

    public CalendarCellDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private CalendarCellDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Twelve local fields cover ids 0 to 11 used in executeBindings; each null argument is a
        // base-class view this layout lacks.
        super(bindingComponent, root, 12, (Button) bindings[18], (Button) bindings[19], null, null, (FrameLayout) bindings[16], (IconTextView) bindings[3],
                (IconTextView) bindings[9], null, (LinearLayout) bindings[15], null, null, (LinearLayout) bindings[22],
                (RecyclerView) bindings[13], (RecyclerView) bindings[17], (RecyclerView) bindings[23], (RecyclerView) bindings[7], (RecyclerView) bindings[24], null,
                (RelativeLayout) bindings[1], (SwitchCompat) bindings[11], (TextView) bindings[6], (TextView) bindings[21],
                (TextView) bindings[2], null, (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[4]);
        // These four views are bound here but not held by the base class, so this class keeps them
        // as its own fields.
        this.notesLayout = (LinearLayout) bindings[8];
        this.birthdaysLayout = (LinearLayout) bindings[12];
        this.moonPhaseText = (TextView) bindings[14];
        this.eventsLayout = (LinearLayout) bindings[20];
        this.dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x1; executeBindings only tests for nonzero, so this
            // forces a full pass.
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only property id 0, the id for a change of the whole field, is handled, and localFieldId
        // is ignored, so every registered field sets the same bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            this.viewModel = (CalendarCellDetailsViewModel) variable;
            synchronized (this) {
                // 0x2 only needs to be nonzero: executeBindings redoes every view whichever bit is
                // set.
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(1);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if (dirtyFlags == 0L) {
            return;
        }
        CalendarCellDetailsViewModel vm = this.viewModel;
        // Each id given to text and flag must stay unique and fixed per field; reusing one would
        // make updateRegistration move the listener from one field to the other.
        TextViewBindingAdapter.setText(this.dayOfMonthText, text(0, vm != null ? vm.dayOfMonthText : null));
        TextViewBindingAdapter.setText(this.weekdayNMonthText, text(1, vm != null ? vm.weekdayMonthText : null));
        TextViewBindingAdapter.setText(this.relativeText, text(2, vm != null ? vm.relativeText : null));
        TextViewBindingAdapter.setText(this.notesText, text(3, vm != null ? vm.notesText : null));
        // Layouts and rows use GONE, not INVISIBLE, so they take no space when a flag is false or
        // no view model is set.
        this.notesLayout.setVisibility(flag(4, vm != null ? vm.notesVisible : null) ? View.VISIBLE : View.GONE);
        this.notesReminderSwitch.setChecked(flag(5, vm != null ? vm.notesReminderEnabled : null));
        this.birthdaysLayout.setVisibility(flag(6, vm != null ? vm.birthdaysVisible : null) ? View.VISIBLE : View.GONE);
        TextViewBindingAdapter.setText(this.moonPhaseText, text(7, vm != null ? vm.moonPhaseText : null));
        this.moonPhaseText.setVisibility(flag(8, vm != null ? vm.moonPhaseVisible : null) ? View.VISIBLE : View.GONE);
        // One flag drives both the holiday label and its list.
        boolean holidays = flag(9, vm != null ? vm.holidaysVisible : null);
        this.eventsLabel.setVisibility(holidays ? View.VISIBLE : View.GONE);
        this.festivalsRecycler.setVisibility(holidays ? View.VISIBLE : View.GONE);
        String lunarDate = text(10, vm != null ? vm.chineseLunarDateText : null);
        TextViewBindingAdapter.setText(this.chineseLunarDateText, lunarDate);
        // The lunar date has no flag of its own: an empty or null text gives GONE, any other text
        // VISIBLE.
        this.chineseLunarDateText.setVisibility(lunarDate == null || lunarDate.isEmpty() ? View.GONE : View.VISIBLE);
        this.tongshengLayout.setVisibility(flag(11, vm != null ? vm.tongShengVisible : null) ? View.VISIBLE : View.GONE);
    }

    /**
     * Registers the field under the given local id before reading it; a null field unregisters
     * that id and yields null, which clears the text.
     */
    private String text(int localFieldId, ObservableField<String> field) {
        this.updateRegistration(localFieldId, (Observable) field);
        return field != null ? field.get() : null;
    }

    /**
     * Works like text but for flags; a null field reads as false.
     */
    private boolean flag(int localFieldId, ObservableBoolean field) {
        this.updateRegistration(localFieldId, field);
        return field != null && field.get();
    }
}
