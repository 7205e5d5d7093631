/*
 * Shows one year's long weekends. newInstance stores year and special as arguments; onViewCreated
 * copies them into the view model, observes longWeekends and loads only if nothing is loaded yet.
 * showLongWeekends sets the title and inserts views into contentLayout right after flow_layout: a
 * month heading, then one line per long weekend giving the holiday, its first and last day and its
 * remark.
 */
package com.velrobex.yunocalendar.revamp.ui.longweekend;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.velrobex.calendardatamodel.model.longweekend.LongWeekend;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendDay;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendMonth;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendYear;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.base.BaseNavigator;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import app.settings2.LanguagePrefs;
import databinding.AbstractLongWeekendBinding;

/**
 * A year's long weekends, month by month: the holiday that makes each, its days and its remark.
 */
public class LongWeekendFragment extends Hilt_LongWeekendFragment<AbstractLongWeekendBinding, LongWeekendViewModel>
        implements BaseNavigator {

    public LongWeekendViewModel viewModel;

    public static LongWeekendFragment newInstance(int year, boolean special) {
        LongWeekendFragment fragment = new LongWeekendFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("year", year);
        arguments.putBoolean("special", special);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_long_weekend;
    }

    @Override
    public LongWeekendViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(LongWeekendViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LongWeekendViewModel model = getViewModel();
        model.navigator = this;
        // When there is no "year" argument, the view model keeps the year it already has.
        model.year = requireArguments().getInt("year", model.year);
        model.special = requireArguments().getBoolean("special");
        view.findViewById(R.id.relative_layout_prompt_region).setVisibility(View.GONE);
        view.findViewById(R.id.photo_view).setVisibility(View.GONE);
        model.longWeekends.observe(getViewLifecycleOwner(), this::showLongWeekends);
        // A view model that outlived the view already has its content, so it is not fetched again.
        if (!model.contentLoaded.get()) {
            model.loadLongWeekends();
        }
    }

    /**
     * The title, then a line per long weekend under its month's name.
     */
    public void showLongWeekends(LongWeekendYear data) {
        View root = viewDataBinding.getRoot();
        ((TextView) root.findViewById(R.id.text_view_title)).setText(data.getTitle());
        // Days show in the user's preferred locale, e.g. "Sat 12 Oct" for an English locale.
        SimpleDateFormat format = new SimpleDateFormat("EEE d MMM", LanguagePrefs.getPreferredLocale(requireContext()));
        // Insertion starts just after flow_layout; index++ keeps the order. With flow_layout at
        // child 2, a month goes at 3, its two lines at 4 and 5, and the next month at 6.
        int index = viewDataBinding.contentLayout.indexOfChild(root.findViewById(R.id.flow_layout)) + 1;
        for (LongWeekendMonth month : data.getLongWeekendMonths()) {
            TextView monthText = new TextView(requireContext());
            monthText.setText(month.getMonthTitle());
            monthText.setTextSize(18);
            // setTextSize(18) is in sp, while these paddings are in pixels.
            monthText.setPadding(0, 24, 0, 4);
            viewDataBinding.contentLayout.addView(monthText, index++);
            for (LongWeekend longWeekend : month.getLongWeekends()) {
                // The first and last entries give the range shown, so each long weekend needs at
                // least one day.
                List<LongWeekendDay> days = longWeekend.getLongWeekendDayArrayList();
                TextView line = new TextView(requireContext());
                line.setText(getString(R.string.long_weekend_line, longWeekend.getHolidayName(),
                        format.format(date(days.get(0)).getTime()), format.format(date(days.get(days.size() - 1)).getTime()),
                        longWeekend.getRemarks()));
                viewDataBinding.contentLayout.addView(line, index++);
            }
        }
    }

    /**
     * The day's date; LongWeekendParser has already made its month zero-based, as Calendar counts.
     */
    public static Calendar date(LongWeekendDay day) {
        Calendar calendar = Calendar.getInstance();
        // clear() resets the time fields, so only the date is set, with the month used as given (0
        // is January).
        calendar.clear();
        calendar.set(day.getYear(), day.getMonth(), day.getDay());
        return calendar;
    }
}
