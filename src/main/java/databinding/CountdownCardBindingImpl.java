/*
 * Binds a CountdownViewModel to the countdown card: five observable string fields feed five text
 * views, and a tap on the date layout goes to the view model's click listener. mDirtyFlags uses
 * bits 1, 2, 4, 8 and 16 for day of week, title, Gregorian date, day of month and countdown, 32
 * for a new view model and 64 for a full invalidate. Setters and field callbacks only set bits and
 * request a rebind. executeBindings then takes and clears the mask under the lock, re-registers
 * the affected fields and writes the matching views.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.velrobex.colombiacalendar.R;

import countdown.CountdownViewModel;
import listeners.OnClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CountdownCardBindingImpl extends CountdownCardBinding implements OnClickListener.OnClickListenerCallback {
    /**
     * Maps the two layout ids that have no bound expressions to slots 7 and 8 of the mapBindings
     * array; slots 0 to 6 hold the root, the date layout and the tagged text views.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.card_view, 7);
        VIEW_IDS.put(R.id.relative_layout_date, 8);
    }

    /**
     * Starts with every bit set, so the object counts as pending from the start; the constructor
     * then narrows the mask through invalidateAll.
     */
    public long mDirtyFlags = -1;
    public final FrameLayout frameLayout;
    public final View.OnClickListener mCallback1;
    public final RelativeLayout dateLayout;

    public CountdownCardBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 9, null, VIEW_IDS));
    }

    // Receives the views mapped from the layout, indexed as in VIEW_IDS.
    private CountdownCardBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The 5 is the number of observable fields this binding can watch, matching local ids 0 to
        // 4 in onFieldChange. Views go to the base class by slot index, so the slot order here
        // must follow the base constructor's parameter order.
        super(_bindingComponent, _root, 5, (MaterialCardView) bindings[7], (RelativeLayout) bindings[8], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag((Object) null);
        this.dateLayout = (RelativeLayout) bindings[1];
        this.dateLayout.setTag((Object) null);
        this.countdownView.setTag((Object) null);
        this.dayOfMonthView.setTag((Object) null);
        this.dayOfWeekView.setTag((Object) null);
        this.gregorianCalendarView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        // Lets code that holds only the root view find this binding under the dataBinding tag key.
        _root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new OnClickListener(this, 1);
        // Sets the mask to 64 and schedules the first rebind, which fills the texts and attaches
        // the date click listener.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than ORing it: 64 alone is enough because every view mask
            // below includes it, for example 97 is 64 + 32 + 1.
            this.mDirtyFlags = 64;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so each case
        // reaches the handler for the field registered under that number.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelDayOfWeek((ObservableField) object, fieldId);
            case 1:
                return this.onChangeViewModelTitle((ObservableField) object, fieldId);
            case 2:
                return this.onChangeViewModelDateGregorianCalendar((ObservableField) object, fieldId);
            case 3:
                return this.onChangeViewModelDateDayOfMonth((ObservableField) object, fieldId);
            case 4:
                return this.onChangeViewModelCountdown((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean isVariableSet = true;
        // 1 is the id this binding uses for its viewModel variable; any other id is refused with
        // false.
        if (1 == variableId) {
            this.setViewModel((CountdownViewModel) variable);
        } else {
            isVariableSet = false;
        }
        return isVariableSet;
    }

    @Override
    public void setViewModel(CountdownViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 32 is part of every field mask, so a new view model refreshes all five texts and
            // re-registers all five observables.
            this.mDirtyFlags |= 32;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    private boolean onChangeViewModelDayOfWeek(ObservableField observableField, int fieldId) {
        boolean dirtyFlags = false;
        // fieldId 0 means the whole observable changed, which is what ObservableField.set reports;
        // other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                dirtyFlags = true;
            }
        }
        return dirtyFlags;
    }

    private boolean onChangeViewModelTitle(ObservableField observableField, int fieldId) {
        boolean dirtyFlags = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                dirtyFlags = true;
            }
        }
        return dirtyFlags;
    }

    private boolean onChangeViewModelDateGregorianCalendar(ObservableField observableField, int fieldId) {
        boolean dirtyFlags = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
                dirtyFlags = true;
            }
        }
        return dirtyFlags;
    }

    private boolean onChangeViewModelDateDayOfMonth(ObservableField observableField, int fieldId) {
        boolean dirtyFlags = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
                dirtyFlags = true;
            }
        }
        return dirtyFlags;
    }

    private boolean onChangeViewModelCountdown(ObservableField observableField, int fieldId) {
        boolean dirtyFlags = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
                dirtyFlags = true;
            }
        }
        return dirtyFlags;
    }

    // Each text view is refreshed only when its own field's bit or the view model bit is dirty.
    @Override
    public void executeBindings() {
        String viewModelTitleGet;
        String viewModelCountdownGet;
        String viewModelDateDayOfMonthGet;
        String viewModelDateGregorianCalendarGet;
        String viewModelDayOfWeekGet;
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears the mask in one locked step, so a change that arrives
            // during the rebind sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        long dirtyFlag = dirtyFlags;
        CountdownViewModel viewModel = this.viewModel;
        String viewModelDateDayOfMonthGet2 = null;
        long dirtyFlags2 = dirtyFlags;
        // 127 covers every bit; when none is set, all five values stay null and no view is
        // written.
        if ((127 & dirtyFlags2) != 0) {
            // 97 is 64 + 32 + 1: a full invalidate, a new view model or a day-of-week change.
            if ((97 & dirtyFlags2) != 0) {
                ObservableField viewModelDayOfWeek = null;
                if (viewModel != null) {
                    viewModelDayOfWeek = viewModel.dayOfWeek;
                }
                // Registering under id 0 moves the watch to the current model's field, or drops it
                // when the model is null; a later set on that field comes back through
                // onFieldChange case 0.
                this.updateRegistration(0, viewModelDayOfWeek);
                if (viewModelDayOfWeek != null) {
                    viewModelDayOfWeekGet = (String) viewModelDayOfWeek.get();
                } else {
                    viewModelDayOfWeekGet = null;
                }
            } else {
                viewModelDayOfWeekGet = null;
            }
            // The other masks follow the same sum: 98 adds bit 2 for the title, 100 bit 4, 104 bit
            // 8 and 112 bit 16.
            if ((98 & dirtyFlag) != 0) {
                ObservableField viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                this.updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = (String) viewModelTitle.get();
                } else {
                    viewModelTitleGet = null;
                }
            } else {
                viewModelTitleGet = null;
            }
            if ((100 & dirtyFlag) != 0) {
                ObservableField viewModelDateGregorianCalendar = null;
                if (viewModel != null) {
                    viewModelDateGregorianCalendar = viewModel.dateGregorianCalendar;
                }
                this.updateRegistration(2, viewModelDateGregorianCalendar);
                if (viewModelDateGregorianCalendar != null) {
                    viewModelDateGregorianCalendarGet = (String) viewModelDateGregorianCalendar.get();
                } else {
                    viewModelDateGregorianCalendarGet = null;
                }
            } else {
                viewModelDateGregorianCalendarGet = null;
            }
            if ((104 & dirtyFlag) != 0) {
                ObservableField viewModelDateDayOfMonth = null;
                if (viewModel != null) {
                    viewModelDateDayOfMonth = viewModel.dateDayOfMonth;
                }
                this.updateRegistration(3, viewModelDateDayOfMonth);
                if (viewModelDateDayOfMonth != null) {
                    viewModelDateDayOfMonthGet = (String) viewModelDateDayOfMonth.get();
                } else {
                    viewModelDateDayOfMonthGet = null;
                }
            } else {
                viewModelDateDayOfMonthGet = null;
            }
            if ((dirtyFlag & 112) != 0) {
                ObservableField viewModelCountdown = null;
                if (viewModel != null) {
                    viewModelCountdown = viewModel.countdown;
                }
                this.updateRegistration(4, viewModelCountdown);
                if (viewModelCountdown != null) {
                    viewModelCountdownGet = (String) viewModelCountdown.get();
                } else {
                    viewModelCountdownGet = null;
                }
            } else {
                viewModelCountdownGet = null;
            }
            viewModelDateDayOfMonthGet2 = viewModelDateDayOfMonthGet;
        } else {
            viewModelTitleGet = null;
            viewModelDateDayOfMonthGet2 = null;
            viewModelDateGregorianCalendarGet = null;
            viewModelDayOfWeekGet = null;
            viewModelCountdownGet = null;
        }
        // Bit 64 is set only by invalidateAll, so the date layout gets its click listener on the
        // constructor's first rebind and after any later full invalidate, not on field changes.
        if ((64 & dirtyFlags) != 0) {
            this.dateLayout.setOnClickListener(this.mCallback1);
        }
        if ((112 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.countdownView, viewModelCountdownGet);
        }
        if ((104 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.dayOfMonthView, viewModelDateDayOfMonthGet2);
        }
        if ((97 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.dayOfWeekView, viewModelDayOfWeekGet);
        }
        if ((100 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.gregorianCalendarView, viewModelDateGregorianCalendarGet);
        }
        if ((98 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
    }

    /**
     * Reads the view model at click time, so a model set after binding still receives clicks;
     * sourceId is not checked because this binding creates only one listener.
     */
    @Override
    public final void onItemClick(int sourceId, @SuppressWarnings("unused") View view) {
        CountdownViewModel viewModel = this.viewModel;
        boolean fromDetailScreen = false;
        if (viewModel != null) {
            fromDetailScreen = true;
        }
        // With no view model the tap is ignored; otherwise the model's click listener receives the
        // model's clickedItem and clickedDate.
        if (fromDetailScreen) {
            viewModel.clickListener.onCountdownClicked(viewModel.clickedItem, viewModel.clickedDate);
        }
    }
}
