/*
 * Shows the device's calendar accounts in a non-cancelable dialog where each row can be toggled,
 * recolored through a color picker, or reset to its default color. The fragment makes itself the
 * view model's navigator in onCreate, then in onViewCreated wires the list and starts a background
 * load whose result CalendarAccountResultConsumer writes into the view model's calendarItems. Each
 * edit rewrites one entry of that shared list, re-posts it and sets isLoaded, which setLoading
 * checks before persisting the list and closing. Companion.show creates the dialog and attaches
 * the caller's dismiss listener.
 */
package calendaraccount;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import accounts.AccountItemViewModel;
import accounts.CalendarAccountPrefs;
import accounts.CalendarAccountAdapter;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.calendaraccount.CalendarAccountBaseFragment;
import com.velrobex.yunocalendar.revamp.ui.calendaraccount.CalendarAccountView;
import com.velrobex.yunocalendar.revamp.ui.calendaraccount.CalendarAccountViewModel;
import com.velrobex.yunolibrary.ui.base.BaseView;
import databinding.CalendarAccountsBinding;
import model.CalendarAccount;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import loaders.CalendarAccountsTask;
import observers.CalendarItemsObserver;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.DialogFragment;
import kotlin.Lazy;
import androidx.fragment.app.FragmentHostCallback;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import io.reactivex.rxjava3.core.Single;
import timber.log.Timber;

/**
 * Dialog that lists the device calendar accounts and lets the user toggle them and change their colors.
 */
public final class CalendarAccountDialogFragment extends CalendarAccountBaseFragment implements CalendarAccountView {
    public static final Companion Companion = new Companion(null);
    /**
     * Created on the first getViewModel call and scoped to this fragment's own ViewModelStore,
     * because the owner provider hands back this fragment.
     */
    public final Lazy viewModelLazy;

    /**
     * Row callbacks given to the adapter in onViewCreated; each writes the edited account back
     * into calendarItems at its row position, so position must index the current list.
     */
    public final AccountItemViewModel.AccountItemListener itemListener;
    /**
     * Filled in onCreateView and read in onViewCreated, so it is null until the view exists.
     */
    public CalendarAccountsBinding binding;
    public final CalendarAccountAdapter adapter;
    public final LinearLayoutManager layoutManager;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_calendar_account;
    }

    @Override
    public int getDialogStyle() {
        return 1;
    }

    public CalendarAccountDialogFragment() {
        OwnerFragmentProvider ownerProvider = new OwnerFragmentProvider(this);
        // No factory producer is passed (null), so the default factory builds the view model, with
        // creation extras taken from this fragment.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CalendarAccountViewModel.class), new ViewModelOwnerProvider(ownerProvider), this::getDefaultViewModelCreationExtras, null);
        this.adapter = new CalendarAccountAdapter(new ArrayList<>());
        this.layoutManager = new LinearLayoutManager(this.getActivity());
        this.itemListener = new AccountItemViewModel.AccountItemListener() {
            @Override
            public void onAccountCheckedChange(CalendarAccount item, int position, boolean isChecked) {
                CalendarAccountViewModel model = CalendarAccountDialogFragment.this.getViewModel();
                item.selected = isChecked;
                Object value = model.calendarItems.getValue();
                List list = (List) value;
                list.set(position, item);
                // Setting the same list instance again is what notifies calendarItems observers;
                // mutating it alone would not.
                model.calendarItems.setValue(list);
                model.isLoaded = true;
            }

            @Override
            public void onAccountClick(CalendarAccount item, int position) {
                CalendarAccountView view = CalendarAccountDialogFragment.this.getViewModel().navigator;
                if (view != null) {
                    view.updateItem(item, position);
                }
            }

            @Override
            public void onAccountLongClick(CalendarAccount item, int position) {
                CalendarAccountViewModel model = CalendarAccountDialogFragment.this.getViewModel();
                // A customColor of 0 means no custom color, so the row falls back to defaultColor
                // and the picker opens on it next time.
                item.customColor = 0;
                Object value = model.calendarItems.getValue();
                List list = (List) value;
                list.set(position, item);
                model.calendarItems.setValue(list);
                model.isLoaded = true;
            }

            @Override
            public void onHeaderClick() {
            }
        };
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set before onViewCreated runs, so the load's progress calls and the row clicks can reach
        // this fragment.
        this.getViewModel().navigator = this;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        View view = super.onCreateView(layoutInflater, container, bundle);
        Dialog dialog = this.getDialog();
        dialog.requestWindowFeature(1);
        // Both the fragment and its dialog are made non-cancelable, so back presses and outside
        // touches do not close it; closing goes through explicit dismiss calls such as setLoading.
        this.setCancelable(false);
        Dialog dialog2 = this.getDialog();
        if (dialog2 != null) {
            dialog2.setCancelable(false);
        }
        this.binding = (CalendarAccountsBinding) this.viewDataBinding;
        return view;
    }

    @Override
    public CalendarAccountViewModel getViewModel() {
        return (CalendarAccountViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void updateItem(final CalendarAccount calendarAccount, final int position) {
        int color = calendarAccount.customColor;
        // The picker starts from the effective color. For example, customColor 0 with defaultColor
        // 0xFF2196F3 preselects 0xFF2196F3.
        if (color == 0) {
            color = calendarAccount.defaultColor;
        }
        int[] presets = ColorPickerDialog.MATERIAL_COLORS;
        final ColorPickerDialog newInstance = new ColorPickerDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("id", 0);
        bundle.putInt("dialogType", 1);
        bundle.putInt("color", color);
        bundle.putIntArray("presets", presets);
        bundle.putBoolean("alpha", false);
        bundle.putBoolean("allowCustom", true);
        bundle.putBoolean("allowPresets", true);
        bundle.putInt("dialogTitle", R.string.cpv_default_title);
        bundle.putBoolean("showColorShades", true);
        bundle.putInt("colorShape", 1);
        bundle.putInt("presetsButtonText", R.string.cpv_presets);
        bundle.putInt("customButtonText", R.string.cpv_custom);
        bundle.putInt("selectedButtonText", R.string.cpv_select);
        newInstance.setArguments(bundle);
        // The listener keeps this account and position, so the chosen color is written to whatever
        // entry sits at that index when the picker returns.
        newInstance.setColorPickerDialogListener(new ColorPickerDialogListener() {
            @Override
            public void onColorSelected(int dialogId, int selectedColor) {
                CalendarAccountViewModel viewModel = CalendarAccountDialogFragment.this.getViewModel();
                CalendarAccount account = calendarAccount;
                int index = position;
                // Picking the account's own default color clears the custom color
                if (account.defaultColor == selectedColor) {
                    account.customColor = 0;
                } else {
                    account.customColor = selectedColor;
                }
                Object value = viewModel.calendarItems.getValue();
                List list = (List) value;
                list.set(index, account);
                viewModel.calendarItems.setValue(list);
                viewModel.isLoaded = true;
            }

            @Override
            public void onDialogDismissed(int dialogId) {
            }
        });
        newInstance.show(this.getChildFragmentManager(), "colorPicker");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        CalendarAccountsBinding calendarAccountsBinding = this.binding;
        // Needs the binding from onCreateView; the adapter reports edits only once its
        // itemListener is assigned on the next lines.
        calendarAccountsBinding.recyclerViewCalendarAccounts.setLayoutManager(this.layoutManager);
        CalendarAccountsBinding calendarAccountsBinding2 = this.binding;
        calendarAccountsBinding2.recyclerViewCalendarAccounts.setAdapter(this.adapter);
        this.adapter.itemListener = this.itemListener;
        getViewModel().calendarItems.observe(getViewLifecycleOwner(), new CalendarItemsObserver(this));
        CalendarAccountViewModel model = getViewModel();
        BaseView baseView = (CalendarAccountView) model.navigator;
        if (baseView != null) {
            baseView.showProgress();
        }
        CompositeDisposable disposables = model.compositeDisposable;
        Context context = model.context;
        CalendarAccountsTask task = new CalendarAccountsTask(context, 1);
        // The task runs on the io scheduler and its result arrives on the ui scheduler. Consumer
        // kind 0 stores the list and kind 1 passes the error to handleError; the subscription is
        // held in the view model's CompositeDisposable.
        disposables.add(Single.fromCallable(task)
                .subscribeOn(model.schedulerProvider.io())
                .observeOn(model.schedulerProvider.ui())
                .subscribe(new CalendarAccountResultConsumer(model, 0), new CalendarAccountResultConsumer(model, 1)));
    }

    @Override
    public void setLoading(boolean clearDismissListener) {
        // The user's changes (isLoaded) are saved as the calendar choice before the dialog closes.
        CalendarAccountViewModel model = getViewModel();
        // If nothing was edited, or no list was ever loaded, closing writes nothing.
        if (model.isLoaded && model.calendarItems.getValue() != null) {
            CalendarAccountPrefs.save(requireContext(), model.calendarItems.getValue());
        }
        // Passing true first removes the listener that Companion.show attached, so this dismissal
        // does not call back the code that opened the dialog.
        if (clearDismissListener) {
            Dialog dialog = this.getDialog();
            dialog.setOnDismissListener(null);
        }
        Object[] logArgs = new Object[0];
        Timber.d("dismissSelf()", logArgs);
        Dialog dialog2 = this.getDialog();
        dialog2.dismiss();
        dismiss();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Does nothing but log if a fragment tagged "CalendarAccountDFragment" is already present,
         * which prevents duplicate dialogs. executePendingTransactions forces the show to complete
         * so getDialog returns the created dialog for the listener; otherwise it could still be
         * null and the listener would be skipped. Any IllegalStateException from these calls is
         * printed and swallowed, leaving nothing shown.
         */
        public final void show(FragmentManager fragmentManager, DialogInterface.OnDismissListener onDismissListener) {
            try {
                fragmentManager.getFragmentFactory();
                FragmentHostCallback<?> host = fragmentManager.getHost();
                if (!(host == null)) {
                    host.getClass().getClassLoader();
                }
                new ArrayList<>();
                if (fragmentManager.findFragmentByTag("CalendarAccountDFragment") != null) {
                    Object[] logArgs = new Object[0];
                    Timber.d("Not showing DialogFragment because previous fragment is not dismissed.", logArgs);
                } else {
                    DialogFragment newInstance = new CalendarAccountDialogFragment();
                    newInstance.setStyle(0, R.style.CalendarAccountDialog);
                    newInstance.show(fragmentManager, "CalendarAccountDFragment");
                    fragmentManager.executePendingTransactions();
                    Dialog dialog = newInstance.getDialog();
                    if (dialog != null) {
                        dialog.setOnDismissListener(onDismissListener);
                    }
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }
}
