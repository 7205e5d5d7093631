package mimeria;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.zoom.Alignment;
import com.otaliastudios.zoom.ZoomApi;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacActivity;
import com.velrobex.yunocalendar.revamp.ui.almanac.yunolunardisplay.Hilt_YunoMimeRiaFragment;
import com.velrobex.yunocalendar.revamp.ui.almanac.yunolunardisplay.YunoMimeRiaMvpView;
import com.velrobex.yunocalendar.revamp.ui.almanac.yunolunardisplay.YunoMimeRiaViewModel;

import java.util.ArrayList;
import java.util.Calendar;

import alsaria.AlsaRiaDialogFragment;
import app.calendar.CalendarItem;
import app.list.EventListAdapter;
import app.list.ListItemViewModel;
import databinding.YunoMimeRiaBindingBase;

/**
 * One day of the almanac screen: the day's date, then its almanac rows (lunar date, pillars,
 * officer, mansion, god directions, suitable and unsuitable activities ...). A tapped row opens its
 * details in AlsaRiaDialogFragment, or moves the screen to the day it names.
 */
public class YunoMimeRiaFragment extends Hilt_YunoMimeRiaFragment<YunoMimeRiaBindingBase, YunoMimeRiaViewModel>
        implements YunoMimeRiaMvpView {

    /**
     * The day shown, as epoch milliseconds.
     */
    public static final String ARG_DATE = "ARG_DATE";

    public YunoMimeRiaViewModel viewModel;
    public TextView dateView;
    public ProgressBar progressBar;
    public final EventListAdapter adapter = new EventListAdapter(new ArrayList<>());
    /**
     * Whether the shown view has asked for its day yet.
     */
    public boolean requested;

    public static YunoMimeRiaFragment newInstance(Calendar calendar) {
        YunoMimeRiaFragment fragment = new YunoMimeRiaFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_DATE, calendar.getTimeInMillis());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_yuno_lunar_display;
    }

    @Override
    public YunoMimeRiaViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(YunoMimeRiaViewModel.class);
        }
        return viewModel;
    }

    /**
     * The day of the arguments, today without them.
     */
    public Calendar getDate() {
        Calendar calendar = Calendar.getInstance();
        if (getArguments() != null && getArguments().containsKey(ARG_DATE)) {
            calendar.setTimeInMillis(getArguments().getLong(ARG_DATE));
        }
        return calendar;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        YunoMimeRiaViewModel model = getViewModel();
        model.navigator = this;
        // The zoom layout shows the day at its own size from the top, and lets taps reach the rows.
        viewDataBinding.zoomLayout.setTransformation(ZoomApi.TRANSFORMATION_NONE, Gravity.TOP | Gravity.START);
        viewDataBinding.zoomLayout.setAlignment(Alignment.TOP | Alignment.LEFT);
        viewDataBinding.zoomLayout.setHasClickableChildren(true);
        // The layout's relative layout holds the day: its date, a progress bar and the rows.
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = getResources().getDimensionPixelSize(R.dimen.almanac_padding);
        content.setPadding(padding, padding, padding, padding);
        dateView = new TextView(requireContext());
        dateView.setTextSize(18);
        content.addView(dateView);
        progressBar = new ProgressBar(requireContext());
        content.addView(progressBar);
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The scroll view around it scrolls, so the list shows all its rows.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        content.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        viewDataBinding.relativeLayout.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adapter.listener = new ListItemViewModel.OnItemClickListener() {
            @Override
            public void onItemClick(CalendarItem item, int position) {
                model.lunarManager.onRowClicked(position, model.lunarCallback);
            }

            @Override
            public void onItemLongClick(CalendarItem item, int position) {
                model.lunarManager.onRowClicked(position, model.lunarCallback);
            }
        };
        showLoading();
        requested = false;
    }

    /**
     * Loads the day when its page is first shown: the pager resumes only the shown page, so the
     * pages beside it wait until they are swiped to.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!requested) {
            requested = true;
            getViewModel().loadMimeRia(getDate());
        }
    }

    @Override
    public void showLoading() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLunarList(String date, ArrayList<CalendarItem> calendarItems) {
        dateView.setText(date);
        adapter.items = calendarItems;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLunarDetails(String header, String details, ArrayList<CalendarItem> calendarItems) {
        AlsaRiaDialogFragment.Companion.show(getChildFragmentManager(), header, details, calendarItems);
    }

    /**
     * Moves the almanac screen to the day.
     */
    @Override
    public void updateCalendar(Calendar calendar, boolean animated) {
        if (getActivity() instanceof AlmanacActivity) {
            ((AlmanacActivity) getActivity()).getViewModel().onCalendarChanged(calendar);
        }
    }

    @Override
    public void showError() {
        hideLoading();
        dateView.setText(R.string.almanac_error);
    }
}
