package com.velrobex.yunocalendar.revamp.ui.notes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;

import com.velrobex.colombiacalendar.BR;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.activity.ReminderSettingsActivity;
import com.velrobex.yunocalendar.eventbus.UpdateAllNotesFragmentReminderEnabledEvent;
import com.velrobex.yunocalendar.eventbus.UpdateNotesFragmentEvent;
import com.velrobex.yunocalendar.revamp.ui.login.LoginActivity;
import com.velrobex.yunocalendar.uiutil.HeaderItemDecoration;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.ads.AdUnits;
import app.core.AppUtils;
import app.notes.MainNotesCallback;
import app.notes.NotesItemCallback;
import app.notes.NotesPageChangeListener;
import app.notes.coroutines.NotesFragment;
import app.settings2.LanguagePrefs;
import com.velrobex.yunocalendar.layoutmanager.SnapTopLinearLayoutManager;
import databinding.NotesBinding;
import io.reactivex.rxjava3.core.Observable;
import notesadapter.NotesAdapter;
import pager.FragmentListAdapter;
import util.DateFormats;

/**
 * The notes screen: a page per year (NotesFragment) listing that year's notes, where a note is
 * written for the chosen day, deleted, and its reminder turned on or off; a search of all notes,
 * whose found notes can be edited and deleted; the reminder settings. A tapped note's day goes
 * back to the screen that opened this one as "calCell" (yyyyMMdd). Opened with a "calCell", it
 * shows that day's year and note; with "addNote" too, it is ready to write a note for the day.
 */
public final class MainNotesActivity extends Hilt_MainNotesActivity<NotesBinding, MainNotesViewModel> implements MainNotesView {

    public static final Companion Companion = new Companion();

    /** Request code of this screen, and of the reminder settings it opens. */
    public static final int REQUEST_NOTES = 5581;
    public static final int REQUEST_REMINDER_SETTINGS = 5582;

    private MainNotesViewModel viewModel;

    /** The layout's binding (viewDataBinding). */
    public NotesBinding binding;

    public SearchView searchView;

    /** The year of the page shown. */
    public int currentYear;

    public FragmentListAdapter pagerAdapter;

    public NotesPageChangeListener pageChangeListener;

    /** The list of the found notes. */
    public NotesAdapter searchAdapter;

    @Override
    public MainNotesViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(MainNotesViewModel.class);
        }
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_notes;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainNotesViewModel model = getViewModel();
        model.navigator = this;
        binding = viewDataBinding;
        setToolbar(binding.toolbar);
        getToolbarActionBar().setDisplayHomeAsUpEnabled(true);
        getToolbarActionBar().setTitle(R.string.notes_screen_title);
        AppUtils.dispatchSingleEvent(this, "Notes Screen");
        // Pages are built anew from the years, so the pager keeps no state of its own.
        binding.viewPager.setSaveEnabled(false);

        searchAdapter = new NotesAdapter(new ArrayList<>(), true);
        searchAdapter.callbacks = new NotesItemCallback(this);
        searchAdapter.languageSetting = LanguagePrefs.getPreferredLanguage(this);
        binding.recyclerView.setLayoutManager(new SnapTopLinearLayoutManager(this));
        binding.recyclerView.setAdapter(searchAdapter);
        binding.recyclerView.addItemDecoration(new HeaderItemDecoration(searchAdapter));
        NotesAdapter.setItems(binding.recyclerView, model.notesList);
        model.notesData.observe(this, new MainNotesCallback(this, 3));
        model.yearData.observe(this, new MainNotesCallback(this, 2));
        model.notesData.observe(this, found -> showSearchResults(model.isSearching()));

        searchView = findViewById(R.id.search_view);
        model.compositeDisposable.add(Observable.create(new MainNotesCallback(this, 0))
                .distinctUntilChanged()
                .subscribe(new MainNotesCallback(this, 1)));

        binding.reminderSettings.setOnClickListener(view -> startActivityForResult(
                new Intent(this, ReminderSettingsActivity.class), REQUEST_REMINDER_SETTINGS));
        binding.signIn.setOnClickListener(view -> LoginActivity.Companion.start(this));
        showBannerAd(binding.adView, AdUnits.getAdUnitId(this));

        Calendar date = Calendar.getInstance();
        String dateKey = getIntent().getStringExtra("calCell");
        Calendar requested = dateKey != null ? DateFormats.parseCalendar(dateKey, "yyyyMMdd") : null;
        if (requested != null) {
            date = requested;
        }
        model.loadYears(date);
        if (requested != null && getIntent().getBooleanExtra("addNote", false)) {
            model.selectDate(requested);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The prompt to log in, so that the notes are backed up, until the user is logged in.
        findViewById(R.id.relative_layout_sign_in_prompt)
                .setVisibility(getViewModel().dataManager.isUserLoggedIn() ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.menu_notes_pick_date, Menu.NONE, R.string.notes_pick_date)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_notes_pick_date) {
            NotesFragment page = currentPage();
            getViewModel().pickDate(page != null ? page.getViewModel().calendar : Calendar.getInstance());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        goBack();
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REMINDER_SETTINGS) {
            // A null intent or a missing extra counts as no change of the reminder days.
            EventBus.getDefault().post(new UpdateAllNotesFragmentReminderEnabledEvent(
                    data != null && data.getBooleanExtra("madeChangesToReminderDays", false)));
            getViewModel().refresh();
        }
    }

    /**
     * The page shown, once the pager has it.
     */
    public NotesFragment currentPage() {
        if (pagerAdapter == null || pagerAdapter.getCount() == 0) {
            return null;
        }
        NotesFragment page = (NotesFragment) pagerAdapter.fragments.get(binding.viewPager.getCurrentItem());
        return page.isAdded() ? page : null;
    }

    /**
     * Loads the page's notes as soon as the pager has added the page (at its first layout).
     */
    public void loadPage(int position) {
        if (pagerAdapter.fragments.get(position).isAdded()) {
            pageChangeListener.onPageSelected(position);
        } else {
            binding.viewPager.post(() -> loadPage(position));
        }
    }

    /**
     * The found notes over the pages while searching, the pages otherwise.
     */
    public void showSearchResults(boolean searching) {
        binding.recyclerView.setVisibility(searching ? View.VISIBLE : View.GONE);
        binding.emptyList.setVisibility(View.GONE);
    }

    @Override
    public void showNotesList(List<Integer> years, int initialPosition, String date) {
        pagerAdapter = new FragmentListAdapter(getSupportFragmentManager());
        for (Integer year : years) {
            NotesFragment page = new NotesFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("year", year);
            page.setArguments(arguments);
            pagerAdapter.addFragment(page, String.valueOf(year));
        }
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabs.setupWithViewPager(binding.viewPager);
        pageChangeListener = new NotesPageChangeListener(pagerAdapter, this, date);
        if (initialPosition >= 0) {
            currentYear = years.get(initialPosition);
            binding.viewPager.setCurrentItem(initialPosition, false);
            loadPage(initialPosition);
        }
        // Added after the first page is set: the pager reports a page only once it has added it.
        binding.viewPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void showDatePicker(Calendar calendar) {
        DatePickerDialog dialog = DatePickerDialog.newInstance(new MainNotesCallback(this, 2), calendar);
        List<Integer> years = getViewModel().years;
        if (years != null && !years.isEmpty()) {
            Calendar first = Calendar.getInstance();
            first.set(years.get(0), Calendar.JANUARY, 1);
            Calendar last = Calendar.getInstance();
            last.set(years.get(years.size() - 1), Calendar.DECEMBER, 31);
            dialog.setMinDate(first);
            dialog.setMaxDate(last);
        }
        dialog.show(getSupportFragmentManager(), "notesDatePicker");
    }

    /**
     * The note will be written for the day: its year's page is shown, ready to write.
     */
    @Override
    public void onDateSelected(Calendar calendar) {
        List<Integer> years = getViewModel().years;
        int position = years == null ? -1 : years.indexOf(calendar.get(Calendar.YEAR));
        if (position < 0) {
            return;
        }
        if (binding.viewPager.getCurrentItem() != position) {
            binding.viewPager.setCurrentItem(position, false);
        }
        NotesFragment page = (NotesFragment) pagerAdapter.fragments.get(position);
        if (page.isAdded()) {
            page.getViewModel().setDate(calendar);
            showAddNote();
        } else {
            binding.viewPager.post(() -> onDateSelected(calendar));
        }
    }

    /**
     * Focuses the input of the page shown, with the keyboard.
     */
    @Override
    public void showAddNote() {
        NotesFragment page = currentPage();
        if (page != null && page.binding != null) {
            page.binding.textViewNotes.requestFocus();
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .showSoftInput(page.binding.textViewNotes, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void showDate(Calendar calendar) {
        AppUtils.dispatchEvent(this, "notes", "notes_click");
        Intent intent = new Intent();
        intent.putExtra("calCell", DateFormats.format(calendar, "yyyyMMdd"));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void showNote(int position, int noteId, String title) {
        showToastRes(R.string.notes_saved);
    }

    @Override
    public void showNoteDeleted(int position) {
        showToastRes(R.string.notes_deleted);
    }

    @Override
    public void showEmptyState() {
        if (getViewModel().isSearching()) {
            binding.emptyList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNotesLoaded(int year, int month, String key) {
        EventBus.getDefault().post(new UpdateNotesFragmentEvent(year, key, getViewModel().dataManager.getLastSyncTime()));
    }

    @Override
    public void setNotificationEnabled(boolean b) {
        ((TextView) findViewById(R.id.icon_text_view_reminder_settings))
                .setText(b ? R.string.notes_reminders_on : R.string.notes_reminders_off);
    }

    @Override
    public void closeScreen() {
        closeActivity();
    }

    public static final class Companion {

        /**
         * Opens the notes screen on this year; the day of a tapped note comes back in
         * onActivityResult (requestCode) as the extra "calCell" (yyyyMMdd).
         */
        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(new Intent(activity, MainNotesActivity.class), requestCode);
        }

        /**
         * Opens the notes screen on the day's year and note, ready to write a note for the day
         * (e.g. from a day's details).
         */
        public void startForDate(Activity activity, Calendar day, int requestCode) {
            activity.startActivityForResult(newIntent(activity, day), requestCode);
        }

        public Intent newIntent(Activity activity, Calendar day) {
            Intent intent = new Intent(activity, MainNotesActivity.class);
            intent.putExtra("calCell", DateFormats.format(day, "yyyyMMdd"));
            intent.putExtra("addNote", true);
            return intent;
        }
    }
}
