/*
 * Shows one year's notes in a RecyclerView and returns a tapped note's date to the host activity
 * as its result. The fragment, the adapter callbacks and two observers share one NotesViewModel.
 * onCreate makes the fragment the view model's navigator and sets the year and the unavailable
 * flag. onCreateView wires the adapter and observes the notes and the last sync time. EventBus
 * events that arrive between onStart and onStop reload the list or patch it in place. Progress,
 * toasts, date selection and scrolling to a row go through the NotesItemView interface, which this
 * fragment implements.
 */
package app.notes.coroutines;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.eventbus.UpdateAllNotesFragmentReminderEnabledEvent;
import com.velrobex.yunocalendar.eventbus.UpdateNotesFragmentEvent;
import com.velrobex.yunocalendar.layoutmanager.SnapTopLinearLayoutManager;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunocalendar.revamp.ui.notes.MainNotesActivity;
import com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment.Hilt_NotesItemFragment;
import com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment.NotesItemView;
import com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment.NotesViewModel;
import com.velrobex.yunocalendar.uiutil.HeaderItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.core.AppUtils;

import databinding.NotesItemBinding;

import app.date.DateUtils;

import util.DateFormats;

import handlers.HandlerHolder;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import logging.AppLogger;

import notesadapter.NotesAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.settings2.LanguagePrefs;

import scroll.ScrollToNoteRunnable;

import years.YearListParser;

public final class NotesFragment extends Hilt_NotesItemFragment implements NotesItemView {
    public static final Companion Companion = new Companion(null);
    /**
     * The year this page shows, read from the "year" argument in onCreate.
     */
    public int year;
    /**
     * Set in onCreateView from the inherited viewDataBinding; readers check it for null.
     */
    public NotesItemBinding binding;
    /**
     * The store comes from this fragment through FragmentProvider and ViewModelStoreProvider, so
     * the view model is scoped to the fragment, not to the activity.
     */
    public final Lazy viewModel$delegate;
    public final NotesAdapter adapter;

    public NotesFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(NotesViewModel.class), new ViewModelStoreProvider(fragmentProvider),
                this::getDefaultViewModelCreationExtras, null);
        // One adapter per fragment, created empty and not in edit mode; onCreateView attaches it
        // to each new RecyclerView.
        adapter = new NotesAdapter(new ArrayList<>(), false);
        Calendar.getInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((NotesViewModel) viewModel$delegate.getValue()).navigator = this;
        // requireArguments throws when the fragment has no arguments at all. Only a missing "year"
        // key falls back to the current calendar year.
        year = requireArguments().getInt("year", Calendar.getInstance().get(Calendar.YEAR));
        NotesViewModel viewModel = getViewModel();
        // The view model keeps its own copy of the year. The event handlers compare against it and
        // reload with it.
        int currentYear = viewModel.year = year;
        // Years without notes data cannot be opened
        viewModel.yearUnavailable = !YearListParser.parse(viewModel.dataManager.getNoteYears()).contains(currentYear);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        NotesItemBinding notesItemBinding = (NotesItemBinding) viewDataBinding;
        binding = notesItemBinding;
        notesItemBinding.recyclerView.setLayoutManager(new SnapTopLinearLayoutManager(requireActivity()));
        NotesAdapter notesAdapter = adapter;
        // Edit mode, callbacks and language are set again each time a view is created, because the
        // same adapter is reused.
        notesAdapter.editMode = false;
        notesAdapter.callbacks = new NotesAdapterCallbacks(this);
        notesAdapter.languageSetting = LanguagePrefs.getPreferredLanguage(getActivity());
        NotesItemBinding currentBinding = binding;
        RecyclerView recyclerView;
        if (currentBinding == null) {
            recyclerView = null;
        } else {
            recyclerView = currentBinding.recyclerView;
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        NotesItemBinding decorationBinding = binding;
        if (decorationBinding != null) {
            RecyclerView list = decorationBinding.recyclerView;
            if (list != null) {
                // The header decoration is built on the same adapter, so it sees the same rows.
                list.addItemDecoration(new HeaderItemDecoration(adapter));
            }
        }
        // Both observers are tied to the view's lifecycle, so they are removed when the view is
        // destroyed.
        getViewModel().notes.observe(getViewLifecycleOwner(), new NotesObserver(this, 0));
        // Mode 0 rebuilds the items from the notes and mode 1 rebuilds them from the sync time;
        // see NotesObserver.
        getViewModel().lastNoteSync.observe(getViewLifecycleOwner(), new NotesObserver(this, 1));
        return view;
    }

    @Override
    public void onDateSelected(Calendar calendar) {
        // Reports a notes/notes_click event, then returns the date under "calCell" as an
        // eight-digit yyyyMMdd string and finishes the host.
        AppUtils.dispatchEvent(getContext(), "notes", "notes_click");
        Intent intent = new Intent();
        intent.putExtra("calCell", DateUtils.format(calendar.getTime(), "yyyyMMdd"));
        // The host must be a MainNotesActivity, or the cast throws ClassCastException.
        Activity activity = (MainNotesActivity) getActivity();
        activity.setResult(Activity.RESULT_OK, intent);
        Activity finishingActivity = (MainNotesActivity) getActivity();
        finishingActivity.finish();
    }

    @Override
    public void showNoteItem(int index) {
        // The scroll is wrapped by the holder and posted on its handler with a 200 ms delay, so it
        // runs after the list has had a chance to lay out.
        HandlerHolder safeHandler = getSafeHandler();
        ScrollToNoteRunnable runnable = new ScrollToNoteRunnable(index, this);
        safeHandler.handler.postDelayed(safeHandler.wrap(runnable), 200L);
    }

    @Subscribe
    public final void onEvent(UpdateNotesFragmentEvent event) {
        if (event.getDateKey() != null) {
            CharSequence dateKey = event.getDateKey();
            if (dateKey.length() > 0) {
                String dateKeyText = event.getDateKey();
                DateFormats.parseDate(dateKeyText, "yyyyMMdd");
            }
        }
        NotesViewModel viewModel = getViewModel();
        // Events for other years are ignored. For this year, the sync time is set first, which
        // fires the mode 1 observer, and then the list is reloaded with the event's date key.
        if (viewModel.year == event.getYear()) {
            viewModel.lastNoteSync.setValue(event.getLastNoteSync());
            int eventYear = viewModel.year;
            String dateKey = event.getDateKey();
            viewModel.loadListItems(eventYear, dateKey);
        }
    }

    @Override
    public NotesViewModel getViewModel() {
        // The lazy delegate creates or fetches the view model on its first call and returns that
        // same value on later calls.
        NotesViewModel value = (NotesViewModel) viewModel$delegate.getValue();
        return value;
    }

    @Subscribe
    public final void onEvent(UpdateAllNotesFragmentReminderEnabledEvent event) {
        NotesViewModel viewModel = getViewModel();
        Object[] args = new Object[0];
        AppLogger.root.d("UpdateAllNotesFragmentReminderEnabledEvent loadListItems", args);
        // A change to the reminder days forces a full reload of the year.
        if (event.isMadeChangesToReminderDays()) {
            viewModel.loadListItems(viewModel.year, "");
        } else {
            List<CalendarNotes2> list = viewModel.notes.getValue();
            // With no notes loaded, whether null or empty, there is nothing to patch, so the year
            // is loaded instead.
            if (list == null || list.isEmpty()) {
                viewModel.loadListItems(viewModel.year, "");
            } else {
                // Only refresh the reminder flag on the already loaded notes
                boolean reminderSupported = viewModel.dataManager.isReminderSupported();
                for (CalendarNotes2 calendarNotes : list) {
                    calendarNotes.setReminderFunctionSupported(reminderSupported);
                }
                // LiveData notifies observers even when the same list instance is set again, so
                // the mode 0 observer rebuilds the items.
                viewModel.notes.setValue(list);
            }
        }
    }

    @Override
    public int getColumnCount() {
        return 1;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_notes;
    }

    @Override
    public void showDatePicker(Calendar calendar) {}

    /**
     * The handler of the page's delayed work, which is dropped with the page.
     */
    public HandlerHolder safeHandler;

    /**
     * Created the first time it is needed and reused after that.
     */
    public HandlerHolder getSafeHandler() {
        if (safeHandler == null) {
            safeHandler = new HandlerHolder();
        }
        return safeHandler;
    }

    @Override
    public void closeScreen() {
        closeActivity();
    }

    /**
     * The page hears of changed notes (UpdateNotesFragmentEvent) and reminders while it is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber is registered twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // This pairs with the registration in onStart, so events are delivered only while the
        // fragment is started.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }

    /** Returns the store of the owner the given producer supplies. */
    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final Function0 ownerProducer;

        @Override
        public Object invoke() {
            // The producer must return a ViewModelStoreOwner; in this fragment it is
            // FragmentProvider, which returns the fragment itself.
            ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            return store;
        }

        public ViewModelStoreProvider(Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }
    }

    /**
     * Supplies the fragment as the owner that ViewModelStoreProvider reads its store from.
     */
    public static final class FragmentProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public Object invoke() {
            return fragment;
        }

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }
}
