package home;

import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.birthday.BirthdayActivity;
import com.velrobex.yunocalendar.revamp.ui.holiday.MainHolidayActivity;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.velrobex.yunocalendar.revamp.ui.main.home.MainHomeNavigator;
import com.velrobex.yunocalendar.revamp.ui.main.home.MainHomeViewModel;
import com.velrobex.yunocalendar.revamp.ui.notes.MainNotesActivity;
import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.bratetix.RegionAdditionalInfoBrateTixActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.birthday.Holiday;
import app.birthday2.BirthdayCellDetails;
import app.birthday2.BirthdayHomeAdapter;
import app.notes.list.NotesListView;
import com.velrobex.calendardatamodel.model.CalvoRio;
import ui.festive.FestiveDayViewModel;
import ui.festive.FestiveDaysAdapter;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.calendardatamodel.model.birthday.Birthday;

import androidx.databinding.Observable;

import databinding.MainHomeBindingBase;

/**
 * The home tab: the region's upcoming holidays, the user's upcoming notes and birthdays. Each
 * list's LiveData is copied into the list its RecyclerView shows (HomeListUpdater).
 */
public class CellFragment extends Hilt_CellFragment<MainHomeBindingBase, MainHomeViewModel> implements MainHomeNavigator {

    public static final Companion Companion = new Companion();

    public MainHomeViewModel viewModel;

    /**
     * Where the last touch went down on the home's content (HomeTouchListener).
     */
    public final PointF touchDownPoint = new PointF();

    /**
     * The month grid the home's content shows, when it shows one; a tap on the content picks its
     * cell (ActivityClickListener).
     */
    public calendarmonth.CalendarMonthFragment calendarMonthFragment;

    /**
     * Offers the store's newer version when the update check finds one.
     */
    public final Observable.OnPropertyChangedCallback updateCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (getViewModel().updateAvailable.get() && getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).showUpdateDialog();
            }
        }
    };

    /**
     * Shows the referral prompt while the view model offers it.
     */
    public final Observable.OnPropertyChangedCallback referralCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            getView().findViewById(R.id.chip_referral).setVisibility(getViewModel().referralVisible.get() ? View.VISIBLE : View.GONE);
        }
    };

    /**
     * Shows the region's additional information, under its title when the region data gives one.
     */
    public final Observable.OnPropertyChangedCallback additionalInfoCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            TextView chip = getView().findViewById(R.id.chip_region_additional_info);
            String title = getViewModel().additionalInfoTitle.get();
            chip.setText(title == null || title.isEmpty() ? getString(R.string.home_region_additional_info) : title);
            chip.setVisibility(getViewModel().additionalInfoVisible.get() ? View.VISIBLE : View.GONE);
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_main_home;
    }

    /**
     * Throws IllegalStateException while the fragment is not attached.
     */
    @Override
    public MainHomeViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(MainHomeViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MainHomeViewModel model = getViewModel();
        model.navigator = this;
        showHolidays(viewDataBinding.upcomingFestivalRecyclerView);
        showNotes((NotesListView) viewDataBinding.upcomingNotesRecyclerView);
        showBirthdays(viewDataBinding.upcomingBirthdaysRecyclerView);
        model.upcomingList.observe(getViewLifecycleOwner(), new HomeListUpdater(this, 0));
        model.upcomingNotes.observe(getViewLifecycleOwner(), new HomeListUpdater(this, 1));
        model.upcomingBirthdays.observe(getViewLifecycleOwner(), new HomeListUpdater(this, 2));
        view.setOnTouchListener(new HomeTouchListener(this));
        view.findViewById(R.id.chip_referral).setOnClickListener(v -> getViewModel().openReferral());
        // The section chips open the year's holidays, the notes and the birthdays screens.
        viewDataBinding.chipViewHolidays.setOnClickListener(v -> MainHolidayActivity.start(requireActivity(), Calendar.getInstance().get(Calendar.YEAR)));
        viewDataBinding.chipViewNotes.setOnClickListener(v -> MainNotesActivity.Companion.start(requireActivity(), MainNotesActivity.REQUEST_NOTES));
        viewDataBinding.chipViewBirthdays.setOnClickListener(v -> requireActivity().startActivityForResult(
                new Intent(requireActivity(), BirthdayActivity.class), BirthdayActivity.REQUEST_BIRTHDAYS));
        model.referralVisible.addOnPropertyChangedCallback(referralCallback);
        view.findViewById(R.id.chip_region_additional_info).setOnClickListener(v -> RegionAdditionalInfoBrateTixActivity.start(requireActivity(), null));
        model.additionalInfoVisible.addOnPropertyChangedCallback(additionalInfoCallback);
        model.updateAvailable.addOnPropertyChangedCallback(updateCallback);
        model.refresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * A home-screen setting changed (HomeScreenPrefs): the holidays, notes and birthdays are
     * loaded anew, queued so that the switch has stored its new value first.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN_ORDERED)
    public void onHomeScreenSettingsEvent(com.velrobex.yunocalendar.eventbus.HomeScreenSettingsEvent event) {
        getViewModel().refresh();
    }

    /**
     * Notes and birthdays written in the screens this tab opens show on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        HomeCoroutinesKt.loadUpcomingNotesAndBirthdays(getViewModel());
    }

    @Override
    public void onDestroyView() {
        getViewModel().updateAvailable.removeOnPropertyChangedCallback(updateCallback);
        getViewModel().referralVisible.removeOnPropertyChangedCallback(referralCallback);
        getViewModel().additionalInfoVisible.removeOnPropertyChangedCallback(additionalInfoCallback);
        super.onDestroyView();
    }

    /**
     * The upcoming holidays as cards, then the card that opens the year's holidays; a holiday
     * opens its day's details.
     */
    public void showHolidays(RecyclerView recyclerView) {
        FestiveDaysAdapter adapter = new FestiveDaysAdapter(new ArrayList<>(), getViewModel().dataManager);
        adapter.listener = new FestiveDayViewModel.FestiveDayListener() {
            @Override
            public void onMoreClick() {
                MainHolidayActivity.start(requireActivity(), Calendar.getInstance().get(Calendar.YEAR));
            }

            @Override
            public void onDayClick(CalvoRio day, int position) {
                ((MainActivity) requireActivity()).showDateInCalendar((Calendar) day.getDateTime().clone());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        getViewModel().upcomingList.observe(getViewLifecycleOwner(), days -> {
            adapter.festiveDays = new ArrayList<>(days);
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * The upcoming notes as cards, then the card that opens the notes screen; a note opens the
     * notes screen on its day.
     */
    public void showNotes(NotesListView list) {
        list.setNestedScrollingEnabled(false);
        list.interactionListener = new NotesListView.InteractionListener() {
            @Override
            public void onStartNotesClicked() {
                MainNotesActivity.Companion.start(requireActivity(), MainNotesActivity.REQUEST_NOTES);
            }

            @Override
            public void onNoteClicked(CalendarNotes2 note, int position) {
                MainNotesActivity.Companion.startForDate(requireActivity(), note.getCalendar(), MainNotesActivity.REQUEST_NOTES);
            }
        };
        getViewModel().upcomingNotes.observe(getViewLifecycleOwner(), list::setNotes);
    }

    /**
     * The upcoming birthdays as cards, a card per name, then the card that opens the birthdays;
     * a tap on any of them opens the birthday screen.
     */
    public void showBirthdays(RecyclerView recyclerView) {
        BirthdayHomeAdapter adapter = new BirthdayHomeAdapter(new ArrayList<>());
        adapter.listener = new BirthdayCellDetails.BirthdayCellListener() {
            @Override
            public void onDetailsClicked() {
                onListAction();
            }

            @Override
            public void onItemClick(Holiday item, int position) {
                onListAction();
            }

            @Override
            public void onListAction() {
                requireActivity().startActivityForResult(new Intent(requireActivity(), BirthdayActivity.class),
                        BirthdayActivity.REQUEST_BIRTHDAYS);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        getViewModel().upcomingBirthdays.observe(getViewLifecycleOwner(), birthdays -> {
            adapter.items = birthdayRows(birthdays);
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * The birthdays as the cards show them: a row per name, in the order given.
     */
    public static ArrayList<Holiday> birthdayRows(List<Birthday> birthdays) {
        ArrayList<Holiday> rows = new ArrayList<>();
        for (Birthday birthday : birthdays) {
            String[] names = birthday.getContent().split("\u00a7");
            int month = Integer.parseInt(birthday.getDateKey().substring(4, 6)) - 1;
            int day = Integer.parseInt(birthday.getDateKey().substring(6, 8));
            for (int i = 0; i < names.length; i++) {
                rows.add(new Holiday(month, day, new Birthday(birthday.getDateKey(), names[i]),
                        i == 0, i == names.length - 1, birthday.daysUntilBirthday()));
            }
        }
        return rows;
    }

    /**
     * Opens the account screens' referral screen.
     */
    @Override
    public void openReferralScreen() {
        if (getActivity() != null) {
            startActivity(new Intent().setClassName(getActivity(),
                    "com.velrobex.yunocalendar.revamp.ui.referral.ReferralActivity"));
        }
    }

    @Override
    public void onActionCompleted() {
        getViewModel().setLoading(false);
    }

    /**
     * Static members of the fragment, named CellFragment.Companion by its callers.
     */
    public static final class Companion {
    }
}
