/*
 * Binds a flight-search screen to its view model. Five observable fields on the model drive the
 * from, to and date texts, the one-way switch and the return-date view's state, while five click
 * callbacks and a switch listener send user actions back. Changes arrive through onFieldChange or
 * setVariable, which set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and refreshes only the views whose bits, or the model or
 * first-bind bit, are set. Clicks pass through ItemClickListener into onItemClick by source id,
 * which calls the model's navigator.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableBoolean;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;
import com.velrobex.yunocalendar.revamp.ui.flightsearch.FlightSearchView;
import com.velrobex.yunocalendar.revamp.ui.flightsearch.FlightSearchViewModel;
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import listeners.ItemClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FlightSearchBindingImpl extends FragmentFlightSearchBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Maps layout ids of views without binding expressions to their slots in the bindings array,
     * so the constructor finds the toolbar at 7, the bottom layout at 8 and the ad frame at 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.linear_layout_bottom_portion, 8);
        sViewsWithIds.put(R.id.frame_layout_adview, 9);
    }
    // views
    public final FrameLayout mboundView0;
    /**
     * The one-way switch, kept here because it has no named field in the parent;
     * checkedChangeListener reads it.
     */
    public final SwitchCompat mboundView5;
    // listeners
    public final View.OnClickListener mCallback4;
    /**
     * Click listeners built in the constructor with fixed source ids; the number in each name is
     * the id that onItemClick switches on.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    /**
     * Two-way binding for the switch, attached once in executeBindings. Writing the new state into
     * oneWay makes that observable notify, which sets bit 0x2 through onChangeViewModelOneWay and
     * rebinds the switch with the value it already shows. Nothing is written while viewModel or
     * its oneWay field is null.
     */
    public InverseBindingListener checkedChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the switch state back to viewModel.oneWay
            boolean checked = mboundView5.isChecked();
            FlightSearchViewModel vmOldValue = viewModel;
            // 1 if variable exists
            boolean vmOldValueJavaLangObjectNull = false;
            vmOldValueJavaLangObjectNull = (vmOldValue) != (null);
            // 2 check NonNull if old is not null
            boolean vmOldValueJavaLangObjectNullBooleanNonNull = false;
            vmOldValueJavaLangObjectNullBooleanNonNull = (vmOldValueJavaLangObjectNull) ? (true) : (false);
            // 3 check the observable itself for null
            boolean vmOldValueJavaLangObjectNullOneWayJavaLangObjectNull = false;
            ObservableBoolean vmOldValueOneWay = null;
            if (vmOldValueJavaLangObjectNullBooleanNonNull) {
                // 4 get old data value
                vmOldValueOneWay = vmOldValue.oneWay;
                vmOldValueJavaLangObjectNullOneWayJavaLangObjectNull = (vmOldValueOneWay) != (null);
            }
            if (vmOldValueJavaLangObjectNullOneWayJavaLangObjectNull) {
                // 5 invoke 'set' method
                vmOldValueOneWay.set(checked);
            }
        }
    };
    /**
     * One bit per source of change, as mapped at the end of the class. It starts with every bit
     * set, but the constructor's invalidateAll replaces that with 0x40. All reads and writes
     * happen inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public FlightSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects root's views into a 10-slot array indexed the way the private constructor's
        // casts expect; slots 7 to 9 are placed through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FlightSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, 0 to 4, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
            , (Button) bindings[6]
            , (FrameLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (Toolbar) bindings[7]
            );
        // Clears the view tags now that the views are held in fields.
        this.buttonCalculate.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (SwitchCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.textViewDepartureDate.setTag(null);
        this.textViewFrom.setTag(null);
        this.textViewReturnDate.setTag(null);
        this.textViewTo.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback4 = new ItemClickListener(this, 4);
        mCallback2 = new ItemClickListener(this, 2);
        mCallback5 = new ItemClickListener(this, 5);
        mCallback3 = new ItemClickListener(this, 3);
        mCallback1 = new ItemClickListener(this, 1);
        // Schedules the first bind; without it no view gets text or listeners until a model field
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 6, which is also part of every read mask (0x61, 0x62, 0x64, 0x68,
                // 0x70). The next executeBindings therefore rereads all fields and attaches the
                // listeners. Any bits pending before are replaced, since this pass covers them.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; 0 means the views match the last
            // bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the view model
        if (1 == variableId) {
            this.viewModel = (FlightSearchViewModel) variable;
            synchronized(this) {
                // Flag 5 is in every read mask, so a new model, or null, makes all five fields be
                // reread and their registrations moved to the new model's observables. Ids other
                // than 1 are refused by returning false.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // returnDateText, 1 oneWay, 2 originText, 3 destinationText, 4 departureDateText.
        // Returning true reports that a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReturnDate((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelOneWay((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelOrigin((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelDestination((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelDepartureDate((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReturnDate(ObservableField ViewModelReturnDate, int fieldId) {
        // fieldId 0 is a change of the whole observable value and sets this field's bit; any other
        // field id is ignored and returns false. The four handlers below follow the same rule with
        // their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOneWay(ObservableBoolean ViewModelOneWay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrigin(ObservableField ViewModelOrigin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDestination(ObservableField ViewModelDestination, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepartureDate(ObservableField ViewModelDepartureDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A change arriving while views are
            // being updated therefore sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading viewModel once keeps the whole pass on one model even if setVariable swaps it
        // meanwhile.
        FlightSearchViewModel model = viewModel;
        boolean viewModelOneWay = false;
        ObservableBoolean viewModelOneWay1 = null;
        String viewModelReturnDateGet = null;
        String viewModelDepartureDateGet = null;
        boolean viewModelOneWayViewModelReturnDateEnabledAndroidJavaLangBooleanFalseViewModelOneWay = false;
        ObservableField viewModelDestination = null;
        boolean viewModelReturnDateEnabled = false;
        String viewModelDestinationGet = null;
        String viewModelOriginGet = null;
        int viewModelReturnDateVisibility = 0;
        ObservableField viewModelOrigin = null;
        ObservableField viewModelReturnDate = null;
        ObservableField viewModelDepartureDate = null;

        // 0x7f covers flags 0 to 6, every flag that can require reading the model.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is returnDateText (0x1) plus viewModel (0x20) plus first bind (0x40); each
            // later read block pairs its own field bit with the same two bits.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.returnDateText
                    viewModelReturnDate = (model != null) ? model.returnDateText : null;
                    // Points listener slot 0 at the current observable, or at nothing when the
                    // model is null, so later set calls on it reach onFieldChange with slot 0.
                    updateRegistration(0, viewModelReturnDate);


                    // Without a model or field, viewModelReturnDateGet stays null and null is what
                    // is passed to setText below.
                    if (viewModelReturnDate != null) {
                        // read viewModel.returnDateText.get()
                        viewModelReturnDateGet = (String) viewModelReturnDate.get();
                    }
            }
            // A missing model or oneWay field leaves the switch value false. Example: oneWay true
            // gives !oneWay false, so the return-date view becomes disabled and GONE; oneWay false
            // makes it enabled and VISIBLE.
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.oneWay
                    viewModelOneWay1 = (model != null) ? model.oneWay : null;
                    updateRegistration(1, viewModelOneWay1);


                    if (viewModelOneWay1 != null) {
                        // read viewModel.oneWay.get()
                        viewModelOneWay = viewModelOneWay1.get();
                    }


                    // read !viewModel.oneWay.get()
                    viewModelOneWayViewModelReturnDateEnabledAndroidJavaLangBooleanFalseViewModelOneWay = !viewModelOneWay;
                // Records which branch of !oneWay applied in the local copy of the flags: 0x100
                // for true, 0x80 for false.
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelOneWayViewModelReturnDateEnabledAndroidJavaLangBooleanFalseViewModelOneWay) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read !viewModel.oneWay.get() ? true : false
                    viewModelReturnDateEnabled = viewModelOneWayViewModelReturnDateEnabledAndroidJavaLangBooleanFalseViewModelOneWay;
                    // read !viewModel.oneWay.get() ? View.VISIBLE : View.GONE
                    viewModelReturnDateVisibility = ((viewModelOneWayViewModelReturnDateEnabledAndroidJavaLangBooleanFalseViewModelOneWay) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel.originText
                    viewModelOrigin = (model != null) ? model.originText : null;
                    updateRegistration(2, viewModelOrigin);


                    if (viewModelOrigin != null) {
                        // read viewModel.originText.get()
                        viewModelOriginGet = (String) viewModelOrigin.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.destinationText
                    viewModelDestination = (model != null) ? model.destinationText : null;
                    updateRegistration(3, viewModelDestination);


                    if (viewModelDestination != null) {
                        // read viewModel.destinationText.get()
                        viewModelDestinationGet = (String) viewModelDestination.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewModel.departureDateText
                    viewModelDepartureDate = (model != null) ? model.departureDateText : null;
                    updateRegistration(4, viewModelDepartureDate);


                    if (viewModelDepartureDate != null) {
                        // read viewModel.departureDateText.get()
                        viewModelDepartureDateGet = (String) viewModelDepartureDate.get();
                    }
            }
        }
        // Flag 6 is set only by invalidateAll, so listeners are attached on the first bind and
        // after any invalidateAll, not on ordinary field changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.buttonCalculate.setOnClickListener(mCallback5);
            // No plain checked-change listener is passed; checkedChangeListener is the inverse
            // listener that pushes the switch state back into oneWay.
            CompoundButtonBindingAdapter.setListeners(this.mboundView5, null, checkedChangeListener);
            this.textViewDepartureDate.setOnClickListener(mCallback3);
            this.textViewFrom.setOnClickListener(mCallback1);
            this.textViewReturnDate.setOnClickListener(mCallback4);
            this.textViewTo.setOnClickListener(mCallback2);
        }
        // Uses the same mask as the oneWay read block, so the values computed above are the ones
        // applied.
        if ((dirtyFlags & 0x62L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelOneWay);
            this.textViewReturnDate.setEnabled(viewModelReturnDateEnabled);
            this.textViewReturnDate.setVisibility(viewModelReturnDateVisibility);
        }
        // Each text view is updated under its read block's mask. For example, a change that sets
        // only 0x1 rewrites just textViewReturnDate.
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.textViewDepartureDate, viewModelDepartureDateGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.textViewFrom, viewModelOriginGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.textViewReturnDate, viewModelReturnDateGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.textViewTo, viewModelDestinationGet);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // sourceId is the number given to ItemClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // textViewFrom clicked
                BaseViewModel model = viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (model) != (null);
                // The navigator is cast to FlightSearchView. Case 1 opens the airport search with
                // true for the from view, and case 2 passes false for the to view.
                if (viewModelJavaLangObjectNull) {


                    ((FlightSearchView) model.navigator).openAirportSearch(true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // textViewTo clicked
                BaseViewModel model = viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (model) != (null);
                if (viewModelJavaLangObjectNull) {


                    ((FlightSearchView) model.navigator).openAirportSearch(false);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // textViewDepartureDate clicked
                BaseViewModel model = viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (model) != (null);
                // The date picker is opened with true for the departure view here and with false
                // for the return view in case 4.
                if (viewModelJavaLangObjectNull) {


                    ((FlightSearchView) model.navigator).openDatePicker(true);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // textViewReturnDate clicked
                BaseViewModel model = viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (model) != (null);
                if (viewModelJavaLangObjectNull) {


                    ((FlightSearchView) model.navigator).openDatePicker(false);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // buttonCalculate clicked: stores the chosen airports and opens the flight search
                FlightSearchViewModel model = viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (model) != (null);
                // Nothing happens when no model is bound.
                if (viewModelJavaLangObjectNull) {
                    Airport originAirport = model.origin;
                    // A missing airport leaves its code empty; with only an origin chosen, its
                    // code and an empty destination code are passed on.
                    String destinationCode = "";
                    String originCode;
                    if (originAirport != null) {
                        originCode = originAirport.getSkyscannerParamCode();
                        // Each chosen airport is also saved through dataManager. The work is
                        // subscribed on the computation scheduler and observed on the UI
                        // scheduler, and the subscription is kept in compositeDisposable. The URL
                        // below is opened without waiting for the save.
                        model.compositeDisposable.add(model.dataManager.addOrigin(model.origin).subscribeOn(model.schedulerProvider.computationScheduler()).observeOn(model.schedulerProvider.uiScheduler()).subscribe());
                    }
                    else {
                        originCode = "";
                    }
                    Airport destinationAirport = model.destination;
                    if (destinationAirport != null) {
                        destinationCode = destinationAirport.getSkyscannerParamCode();
                        model.compositeDisposable.add(model.dataManager.addDestination(model.destination).subscribeOn(model.schedulerProvider.computationScheduler()).observeOn(model.schedulerProvider.uiScheduler()).subscribe());
                    }
                    // Without an origin the default search URL is opened, whatever the destination
                    // or dates are.
                    if (model.origin == null) {
                        model.navigator.openUrl(model.dataManager.getDefaultFlightSearchUrl());
                    }
                    else {
                        // A one-way trip passes null instead of returnDate.
                        model.navigator.openUrl(model.dataManager.getFlightSearchUrl(originCode, destinationCode, model.departureDate, model.oneWay.get() ? null : model.returnDate));
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.returnDateText
        flag 1 (0x2L): viewModel.oneWay
        flag 2 (0x4L): viewModel.originText
        flag 3 (0x8L): viewModel.destinationText
        flag 4 (0x10L): viewModel.departureDateText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): listeners, bound once
        flag 7 (0x80L): !viewModel.oneWay.get() is false
        flag 8 (0x100L): !viewModel.oneWay.get() is true
    flag mapping end*/
}
