/*
 * Keeps the Azan dialog's views in step with an AzanViewModel. setVariable stores the model, and
 * onFieldChange turns a change of any of its sixteen observables into a dirty bit. executeBindings
 * takes and clears the bits under the lock, re-registers each observable under its local id, and
 * copies every text and both visibilities into the views. The constructor fixes the order of
 * textViews, which must stay parallel to textFields, and wires the clicks, which read the view
 * model only when they fire.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.colombiacalendar.BR;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.azan.AzanViewModel;

import fr.ganfra.materialspinner.MaterialSpinner;

/**
 * Binding of dialog_fragment_azan: the day and hijri texts (a tap opens the date picker), the
 * place, the method's name, description and angles, and the day's times (binding_1 to binding_12)
 * follow the view model's fields, the progress bar (binding_13) its loading flag; the close icon
 * closes the dialog (AzanView.showProgress). Local fields 0 to 15 are the view model's observables
 * in the order of TEXT_FIELDS, then hijriVisible and loading; dirty bits: one per local field,
 * 0x10000 viewModel set, 0x20000 a full rebind. Any change rebinds every view.
 */
public class AzanBindingImpl extends AzanBinding {
    /**
     * Maps layout ids to slots of the bindings array from mapBindings: slot 0 is the root, slots 1
     * to 13 are the bound views, and slots 14 to 23 are these id-only views, so the array needs 24
     * entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.frame_layout_adview, 15);
        sViewsWithIds.put(R.id.icon_text_view_close, 16);
        sViewsWithIds.put(R.id.icon_text_view_dropdown, 17);
        sViewsWithIds.put(R.id.image_view_map, 18);
        sViewsWithIds.put(R.id.linear_layout_bottom_portion, 19);
        sViewsWithIds.put(R.id.relative_layout_top, 20);
        sViewsWithIds.put(R.id.spinner_method, 21);
        sViewsWithIds.put(R.id.text_view_hijri_date, 22);
        sViewsWithIds.put(R.id.text_view_weekday_n_month, 23);
    }

    /** Number of the view model's text fields, bound to textViews in the same order. */
    private static final int TEXT_FIELDS = 14;

    /** dateText, hijriDate, then binding_1 to binding_12. */
    private final TextView[] textViews;
    private final View progressBar;
    public long dirtyFlags;

    public AzanBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private AzanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, TEXT_FIELDS + 2, (View) bindings[14], (FrameLayout) bindings[15],
                (IconTextView) bindings[16], (IconTextView) bindings[17], (ImageView) bindings[18],
                (LinearLayout) bindings[19], (RelativeLayout) bindings[20], (MaterialSpinner) bindings[21],
                (TextView) bindings[22], (TextView) bindings[23]);
        textViews = new TextView[TEXT_FIELDS];
        textViews[0] = weekdayAndMonth;
        textViews[1] = hijriDate;
        // Slots 1 to 12 go to textViews 2 to 13, so binding_1 pairs with locationText and
        // binding_12 with midnightTime; clearing their tags drops the markers mapBindings matched
        // on.
        for (int i = 1; i <= 12; i++) {
            textViews[i + 1] = (TextView) bindings[i];
            textViews[i + 1].setTag(null);
        }
        progressBar = (View) bindings[13];
        progressBar.setTag(null);
        ((View) bindings[0]).setTag(null);
        // Both date texts share one handler, so a tap on either opens the picker only once a view
        // model with a navigator is set.
        weekdayAndMonth.setOnClickListener(v -> openDatePicker());
        hijriDate.setOnClickListener(v -> openDatePicker());
        closeIcon.setOnClickListener(v -> {
            if (viewModel != null && viewModel.navigator != null) {
                viewModel.navigator.showProgress();
            }
        });
        // Tagging the root with this binding lets the library find it again from the view;
        // invalidateAll then queues the first full bind.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    private void openDatePicker() {
        if (viewModel != null && viewModel.navigator != null) {
            viewModel.openDatePicker();
        }
    }

    /**
     * The view model's text fields in the order of textViews, or nulls without a view model.
     */
    private static ObservableField<?>[] textFields(AzanViewModel vm) {
        // Without a view model the array is all nulls but still fourteen long, so executeBindings
        // unregisters every text field and clears every text.
        if (vm == null) {
            return new ObservableField<?>[TEXT_FIELDS];
        }
        return new ObservableField<?>[]{vm.dateText, vm.hijriDate, vm.locationText, vm.methodName, vm.methodDescription,
                vm.fajrAngleText, vm.ishaAngleText, vm.imsakTime, vm.fajrTime, vm.dhuhrTime, vm.asrTime, vm.maghribTime,
                vm.ishaTime, vm.midnightTime};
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
            this.dirtyFlags = 0x20000L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The range check keeps ids below 16, so bit 1 << id (for example 0x8000 for loading, id
        // 15) never collides with 0x10000 or 0x20000; other property ids are reported unhandled.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < TEXT_FIELDS + 2) {
            synchronized (this) {
                this.dirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false so the caller knows it is not bound here; a value of
        // the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            this.viewModel = (AzanViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x10000L;
            }
            this.notifyPropertyChanged(BR.viewModel);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits in one locked step means a change flagged while the views
        // are being set schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if (dirtyFlags == 0L) {
            return;
        }
        AzanViewModel vm = this.viewModel;
        ObservableField<?>[] fields = textFields(vm);
        for (int i = 0; i < TEXT_FIELDS; i++) {
            // Registering before reading makes the binding listen to whichever field object the
            // current view model holds; passing null drops the listener left from a previous
            // model.
            this.updateRegistration(i, fields[i]);
            Object text = fields[i] != null ? fields[i].get() : null;
            // Values are read through toString, so any field type shows as text; a null field or
            // value clears the view.
            textViews[i].setText(text != null ? text.toString() : null);
        }
        ObservableBoolean hijriVisible = vm != null ? vm.hijriVisible : null;
        ObservableBoolean loading = vm != null ? vm.loading : null;
        this.updateRegistration(TEXT_FIELDS, hijriVisible);
        this.updateRegistration(TEXT_FIELDS + 1, loading);
        // Both views stay GONE unless a view model is set and its flag is true.
        hijriDate.setVisibility(hijriVisible != null && hijriVisible.get() ? View.VISIBLE : View.GONE);
        progressBar.setVisibility(loading != null && loading.get() ? View.VISIBLE : View.GONE);
    }
}
