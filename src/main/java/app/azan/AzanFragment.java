/*
 * Shows the prayer-time dialog. It lets the user pick a calculation method and, after a short
 * delay, looks up the device location and its address. AzanCompanion.show asks for location
 * permission when neither location permission is held, then opens the fragment. onCreateView
 * starts a one-second timer that feeds location updates and an address lookup through
 * AzanViewModelCallback into the view model. onViewCreated fills the method spinner from
 * AzanMethod.getAzanMethods() and restores the method id saved under the "azan" preference. The
 * spinner listener writes the chosen method into the same view model and preference, and
 * recomputes times once a location is known.
 */
package app.azan;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.ContextCompat;

import app.ads.AdSettings;
import app.calendar.util.ThemeUtils;
import app.observers.ViewModelConsumer;
import app.prefs.AppPrefs;
import app.settings2.CalendarPrefs;
import app.tasks.FragmentRunnable;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.model.AzanMethod;
import com.velrobex.yunocalendar.revamp.ui.azan.AzanBaseFragment;
import com.velrobex.yunocalendar.revamp.ui.azan.AzanView;
import com.velrobex.yunocalendar.revamp.ui.azan.AzanViewModel;

import databinding.AzanBinding;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;



import androidx.fragment.app.FragmentViewModelLazyKt;

import io.reactivex.rxjava3.schedulers.Schedulers;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Acts as the AzanView navigator of its view model, so view-model code and AzanViewModelCallback
 * can reach this fragment to report errors and refresh the view.
 */
public final class AzanFragment extends AzanBaseFragment implements AzanView {
    public static final AzanCompanion Companion = new AzanCompanion(null);

    /**
     * Spinner positions map one-to-one onto AzanMethod.getAzanMethods(), because onViewCreated
     * builds the adapter from that list in the same order.
     */
    public final AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
            // AdapterView reports INVALID_POSITION (-1) when nothing is selected, and that value
            // would fail the list lookup below.
            if (position >= 0) {
                final AzanViewModel viewModel = AzanFragment.this.getViewModel();
                final AzanMethod azanMethod = AzanMethod.getAzanMethods().get(position);
                viewModel.azanMethod = azanMethod;
                // This is the key onViewCreated reads back, so the choice is restored the next
                // time the dialog opens.
                AppPrefs.putString(viewModel.dataManager.getPreferences(), "azan", azanMethod.getId());
                viewModel.methodName.set(azanMethod.getName());
                viewModel.methodDescription.set(azanMethod.getDescription());
                // Angles are shown as the raw method value with a degree sign appended, e.g. 18.5
                // becomes "18.5°".
                viewModel.fajrAngleText.set(azanMethod.getMethod().fajrAngle + "°");
                viewModel.ishaAngleText.set(azanMethod.getMethod().ishaaAngle + "°");
                // Until the location chain has produced a location there is nothing to compute
                // times for, so the choice is only stored.
                if (viewModel.location != null) {
                    viewModel.updateAzanTimes();
                }
            }
        }

        @Override
        public void onNothingSelected(final AdapterView<?> parent) {

        }
    };
    /**
     * Assigned in onCreateView from the base class's viewDataBinding, and null before that.
     */
    public AzanBinding binding;
    /**
     * Created on first getValue() and scoped to this fragment's ViewModelStore, so the same
     * AzanViewModel survives configuration changes while the fragment lives.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AzanViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), this::getDefaultViewModelCreationExtras, null);

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before onCreateView starts the location chain, because its error callback
        // casts navigator to AzanView; onCreate always runs before onCreateView.
        getViewModel().navigator = this;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // viewDataBinding is read only after this base call returns.
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        // getDialog() is non-null only when the fragment is shown as a dialog, as
        // AzanCompanion.open does.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        binding = (AzanBinding) viewDataBinding;

        showBannerAd(binding.adView, AdSettings.INSTANCE.forActivity(getActivity()));

        // ADJUST_NOTHING keeps the dialog window from resizing or panning when a soft keyboard
        // appears.
        if (getDialog() != null) {
            final Window window = getDialog().getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            }
        }

        final AzanViewModel model = getViewModel();
        Objects.requireNonNull(model);
        // The view model gets a fresh "now" calendar before the hijri date is derived from it.
        model.calendar = Calendar.getInstance();
        model.updateHijriDate();
        // These flags stay in the loading state until the chain below finishes; the error path in
        // AzanViewModelCallback.accept sets loading false and contentLoaded true.
        model.setLoading(true);
        model.setContentLoaded(false);
        // After a one-second delay, fetch the location and map it through the view model's callbacks
        final TimeUnit unit = TimeUnit.MILLISECONDS;
        final Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Math.max(1000L, 0L) is 1000, so the timer fires once after one second on the computation
        // scheduler; selector 0 then switches to the location-update stream.
        final Observable locationObservable = Observable.timer(Math.max(1000L, 0L), unit, scheduler).flatMap(new AzanViewModelCallback(model, 0));
        // Selector 1 turns each location into a Single that looks up its address.
        final AzanViewModelCallback locationMapper = new AzanViewModelCallback(model, 1);
        // Success goes to ViewModelConsumer and failure to selector 2. The subscription is held in
        // the view model's compositeDisposable rather than by the fragment.
        model.compositeDisposable.add(locationObservable.flatMapSingle(locationMapper).subscribeOn(model.schedulerProvider.io()).observeOn(model.schedulerProvider.ui())
                .subscribe(new ViewModelConsumer(model, false), new AzanViewModelCallback(model, 2)));
        return view;
    }

    @Override
    public AzanViewModel getViewModel() {
        // The first call creates the view model through the Lazy, and later calls return the same
        // instance.
        return (AzanViewModel) viewModel.getValue();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Names are collected in list order, so adapter position i is getAzanMethods().get(i),
        // which the listener relies on.
        final List<String> methodNameList = new ArrayList<>();
        List<AzanMethod> allAzanMethods = AzanMethod.getAzanMethods();
        for (int i = 0, allAzanMethodsSize = allAzanMethods.size(); i < allAzanMethodsSize; i++) {
            final AzanMethod azanMethod = allAzanMethods.get(i);
            methodNameList.add(azanMethod.getName());
        }

        final FragmentActivity activity = getActivity();
        if (activity != null) {
            // Without an attached activity no adapter is built, so the spinner stays empty and no
            // saved method is restored.
            final ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, methodNameList);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // Apply the adapter to the spinner
            binding.methodSpinner.setAdapter(dataAdapter);
            // The listener is attached before setSelection below, so the restored selection is
            // delivered to it like a user choice.
            binding.methodSpinner.setOnItemSelectedListener(itemSelectedListener);

            final String savedAzanMethodId = AppPrefs.getString(getViewModel().dataManager.getPreferences(), "azan");
            AzanMethod defaultAzanMethod = AzanMethod.getAzanMethodFromId(savedAzanMethodId);
            // A missing or unknown saved id gives null, and EGYPT_SURVEY is then used as the
            // default.
            if (defaultAzanMethod == null) {
                defaultAzanMethod = AzanMethod.EGYPT_SURVEY;
            }

            if (defaultAzanMethod != null) {
                // Ids are compared case-insensitively, and the first match wins. If none matches,
                // the spinner keeps its initial position.
                for (int i = 0, allAzanMethodsSize = allAzanMethods.size(); i < allAzanMethodsSize; i++) {
                    final AzanMethod azanMethod = allAzanMethods.get(i);
                    if (azanMethod.getId().equalsIgnoreCase(defaultAzanMethod.getId())) {
                        binding.methodSpinner.setSelection(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_azan;
    }

    @Override
    public int getDialogStyle() {
        return 1;
    }

    @Override
    public void showDatePicker(final Calendar calendar) {
        // The picker opens on the given calendar's year, month and day, and a picked date goes to
        // AzanDateSetListener.
        final DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new AzanDateSetListener(this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
        boolean darkTheme = ThemeUtils.isDarkTheme(getActivity());
        datePickerDialog.setThemeDark(darkTheme);

        // Calendar months are zero-based, so this is 1 January 1901 at midnight; the upper bound
        // below (month 11) is 31 December 2099 at 23:59:59.
        Calendar minDate = Calendar.getInstance();
        minDate.set(1901, 0, 1, 0, 0, 0);
        datePickerDialog.setMinDate(minDate);

        Calendar maxDate = Calendar.getInstance();
        maxDate.set(2099, 11, 31, 23, 59, 59);
        datePickerDialog.setMaxDate(maxDate);

        // Uses the user's first-day-of-week setting so the picker grid matches the rest of the
        // app's calendars.
        final int firstDayOfWeek = CalendarPrefs.getFirstDayOfWeek(getActivity());
        datePickerDialog.setFirstDayOfWeek(firstDayOfWeek);
        // The child fragment manager makes the picker belong to this dialog fragment instead of to
        // the activity.
        datePickerDialog.show(getChildFragmentManager(), "azanDatePickerDialog");
    }

    @Override
    public void showProgress() {
        dismiss();
    }

    @Override
    public void refreshView() {
        // Posting to the map image's queue runs FragmentRunnable on the UI thread after that
        // view's pending work.
        binding.mapImage.post(new FragmentRunnable(this));
    }

    /**
     * Supplies this fragment as the ViewModelStoreOwner for ViewModelStoreProvider.
     */
    public static final class FragmentProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public FragmentProvider(final Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return fragment;
        }
    }

    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final Function0 ownerProducer;

        public ViewModelStoreProvider(final Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public Object invoke() {
            // The owner is resolved only when the Lazy first needs the store, not at field
            // initialisation.
            final ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            return store;
        }
    }

    /**
     * Entry point for opening the dialog.
     */
    public static final class AzanCompanion {
        public AzanCompanion(final DefaultConstructorMarker marker) {
        }

        /**
         * Opens the prayer-time dialog over the activity. Without a location permission it asks
         * for one first and opens the dialog once that is answered (without one the dialog shows
         * the error and the hijri date only).
         */
        public void show(final FragmentActivity activity) {
            final String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            // Either fine or coarse location is enough to skip the permission request.
            if (ContextCompat.checkSelfPermission(activity, permissions[0]) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(activity, permissions[1]) == PackageManager.PERMISSION_GRANTED) {
                open(activity);
                return;
            }
            // The result callback has to reach the launcher it is registered with, and a lambda
            // cannot reference a local before its assignment, so the holder is filled after
            // register() returns.
            final AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
            launcher.set(activity.getActivityResultRegistry().register("azanLocationPermission",
                    new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                        // Each request registers the key again, so unregistering after the single
                        // result drops this registration. The dialog opens whether or not the
                        // permission was granted.
                        launcher.get().unregister();
                        open(activity);
                    }));
            launcher.get().launch(permissions);
        }

        private void open(final FragmentActivity activity) {
            final FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // Showing after the activity's state is saved would make the fragment transaction
            // throw IllegalStateException, and a finishing activity has nowhere to show it.
            if (!activity.isFinishing() && !fragmentManager.isStateSaved()) {
                new AzanFragment().show(fragmentManager, "azan");
            }
        }
    }

}
