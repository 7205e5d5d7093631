/*
 * Shows the action items of one year as a grid, with the year taken from the fragment arguments.
 * The view model is scoped to this fragment. Only the page for the current year starts loading by
 * itself, and once per view model; other pages load through the listener's onReload. The grid
 * observes actionItems, whose values YearActionCallback sets. While started, the fragment receives
 * LoadingProgressBarEvent from EventBus and copies its progress values into the view model.
 */
package app.yearaction;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import app.actionitems.ActionItemViewHolder;
import app.actionitems.YearActionAdapter;
import dateutils.DateFormatHelper;
import app.helpers.CallbackAdapter;
import app.settings2.MainScreenItems;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.eventbus.LoadingProgressBarEvent;
import com.velrobex.yunocalendar.model.MainScreenActionItem;
import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensActivity;
import com.velrobex.yunocalendar.revamp.ui.main.yearactionitems.yearactionitemfragment.YearActionItemBaseFragment;
import com.velrobex.yunocalendar.revamp.ui.main.yearactionitems.yearactionitemfragment.YearActionItemViewModel;
import com.velrobex.yunocalendar.uiutil.SpacingItemDecoration;

import databinding.YearActionItemBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

public final class YearActionItemFragment extends YearActionItemBaseFragment implements YearActionView {
    public static final YearActionCompanion Companion = new YearActionCompanion(null);

    /**
     * Created lazily on first getValue() and scoped to this fragment's ViewModelStore, so loaded
     * items and loadStarted survive view recreation.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(YearActionItemViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), () -> getDefaultViewModelCreationExtras(), null);
    /**
     * Starts empty in onCreate; items arrive through the actionItems observer.
     */
    public YearActionAdapter adapter;
    public YearActionItemBinding binding;
    public int year;

    /* RecyclerView LayoutManager */
    public GridLayoutManager layoutManager;

    public final ActionItemViewHolder.ActionItemListener listener = new ActionItemViewHolder.ActionItemListener() {
        @Override
        public void onItemClick(final MainScreenActionItem item, final int position) {
            // The clicked position indexes the list rebuilt here for the same year, so it must
            // match the order the grid shows.
            InteractiveScreensActivity.Companion.start(requireActivity(), MainScreenItems.buildActionItems(requireContext(), year), position, false);
        }

        @Override
        public void onReload() {
            final YearActionItemViewModel viewModel = getViewModel();
            // This is how a page for another year, or a failed load, gets its items, since
            // onViewCreated only loads the current year.
            viewModel.loadActionItems(year);
        }
    };

    public YearActionItemFragment() {
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // YearActionCallback casts navigator to YearActionView to report errors, so it is set
        // before any load can start.
        getViewModel().navigator = this;
        adapter = new YearActionAdapter(new ArrayList<>());
        adapter.listener = listener;

        // requireArguments throws when no arguments are set. newInstance always sets them, and a
        // missing "year" key falls back to the current year.
        final Bundle bundle = requireArguments();
        year = bundle.getInt("year", Calendar.getInstance().get(Calendar.YEAR));
        // The view model keeps its own copy, and onViewCreated loads with that copy.
        getViewModel().year = year;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = (YearActionItemBinding) viewDataBinding;

        // Columns per row come from a resource, so they can differ by configuration;
        // onConfigurationChanged reapplies them.
        layoutManager = new GridLayoutManager(getActivity(), requireActivity().getResources().getInteger(R.integer.year_action_items_grid_item_per_row));
        binding.recyclerView.setLayoutManager(layoutManager);
        // Declares that the list's size does not depend on adapter contents, so item changes skip
        // a full relayout.
        binding.recyclerView.setHasFixedSize(true);
        final int squareMargin = getResources().getDimensionPixelSize(R.dimen.main_activity_action_square_margin);
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(squareMargin));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);

        // Observing with the view's lifecycle owner drops the observer when the view is destroyed,
        // so a recreated view does not add a duplicate.
        getViewModel().actionItems.observe(getViewLifecycleOwner(), new CallbackAdapter(this));
        return view;
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    @CallSuper
    public void onStop() {
        // Unregistering in onStop means progress events are delivered only while the fragment is
        // started.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Calendar currentCalendar = Calendar.getInstance();
        // Pages for other years start empty until onReload asks for their items.
        if (currentCalendar.get(Calendar.YEAR) == year) {
            final YearActionItemViewModel viewModel = getViewModel();
            // Load only once, and only if nothing has been loaded yet
            if (!viewModel.contentLoaded.get() && !viewModel.loadStarted) {
                // Set before the call, so a view recreated while the first load is still running
                // does not start a second one.
                viewModel.loadStarted = true;
                viewModel.loadActionItems(viewModel.year);
            }
        }
    }

    @Override
    @CallSuper
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        final GridLayoutManager manager = (GridLayoutManager) binding.recyclerView.getLayoutManager();
        // Reapplies the per-row count, which may change with the new configuration, without
        // rebuilding the adapter.
        manager.setSpanCount(requireActivity().getResources().getInteger(R.integer.year_action_items_grid_item_per_row));
    }

    @Subscribe
    public final void onEvent(final LoadingProgressBarEvent event) {
        final YearActionItemViewModel viewModel = getViewModel();
        viewModel.maxValue.set(event.getMaxValue());
        viewModel.progressValue.set(event.getProgressValue());
        // The calendar currently being processed is shown as day, abbreviated month name and
        // four-digit year.
        viewModel.currentProcessedCalendar.set(DateFormatHelper.format(event.getCalendar().getTime(), "dd MMM yyyy"));
        viewModel.displayDashboardProgressValue.set(event.isDisplayProgressBar());
    }

    @Override
    public YearActionItemViewModel getViewModel() {
        return (YearActionItemViewModel) viewModel.getValue();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_year_action_item;
    }

    @Override
    public int getSpanCount() {
        return 1;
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
            // The owner is resolved only when the Lazy first needs the store.
            final ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            return store;
        }
    }

    public static final class YearActionCompanion {
        public YearActionCompanion(final DefaultConstructorMarker marker) {
        }

        /**
         * The page of year.
         */
        public YearActionItemFragment newInstance(final int year) {
            // Arguments are used instead of constructor parameters so the year survives when the
            // system recreates the fragment.
            final YearActionItemFragment fragment = new YearActionItemFragment();
            final Bundle arguments = new Bundle();
            arguments.putInt("year", year);
            fragment.setArguments(arguments);
            return fragment;
        }
    }

}
