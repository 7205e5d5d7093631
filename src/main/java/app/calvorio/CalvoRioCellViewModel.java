/*
 * Computes the display state of one festival cell in its constructor. The image is a bundled
 * drawable named by the day's image name when one exists; otherwise it is the day's image URL, or
 * a no-image drawable when the URL is empty. The subtitle comes from CalendarLabels for the
 * current locale. National holidays get their holiday text immediately. For other days, the region
 * list is loaded asynchronously and a CellDetailsUpdater fills holidayText and isHoliday later.
 * The fields are observable so the bound layout refreshes when that result arrives.
 */
package app.calvorio;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.velrobex.calendardatamodel.model.CalvoRio;
import com.velrobex.colombiacalendar.R;

import datamanager.DataManager;
import errors.ErrorHandler;
import filters.DayFilter;
import header.CalendarItemListener;
import androidx.databinding.ObservableField;
import mainthread.MainThreadScheduler;
import app.calendar.util.CalendarLabels;

/**
 * Backs one festival cell with the image, subtitle and holiday text of a CalvoRio.
 */
public class CalvoRioCellViewModel {


    public final CalvoRio day;
    public final DayListener listener;
    public final int position;

    /**
     * Stays empty for non-national days until the region list arrives.
     */
    public ObservableField<String> holidayText = new ObservableField<>("");

    public final ObservableField<String> subtitle;
    public ObservableInt imageRes = new ObservableInt(R.drawable.image_placeholder);
    public ObservableField<String> imageUrl = new ObservableField<>("");
    public ObservableBoolean isHoliday = new ObservableBoolean(false);

    public CalvoRioCellViewModel(Context context,
                                DataManager dataManager,
                                CalvoRio day,
                                int position,
                                final DayListener listener) {
        this.day = day;
        this.position = position;
        this.listener = listener;



        // Initialising default image from resource
        if (!TextUtils.isEmpty(day.getImageUrl())) {
            // getIdentifier returns 0 when no drawable of that name is bundled, which selects the
            // URL branch.
            int resId =
                    dataManager.getContext().getResources()
                            .getIdentifier(day.getImageName(), "drawable",
                                    dataManager.getContext().getPackageName());
            if (resId == 0) {

                // No bundled drawable found, fall back to the image URL
                imageUrl.set(day.getImageUrl());
            } else {
                // imageUrl stays empty here, so a bundled drawable takes precedence over the URL.
                imageRes.set(resId);
            }

        } else {
            imageRes.set(R.drawable.no_image);
        }

        // Computed once from the locale at construction, so it is not recomputed if the locale
        // changes while the cell is shown.
        subtitle = new ObservableField<>(CalendarLabels.getFestTitle(dataManager.getLocaleName(),
                day));

        if (day.isNationalHoliday()) {
            holidayText.set(context.getString(R.string.calendar_cell_details_national_holiday));
            isHoliday.set(true);
        } else {
            // Regions load on the DayFilter.DEFAULT scheduler and are delivered on the main
            // thread, where CellDetailsUpdater writes the observable fields; errors go to
            // ErrorHandler.DEFAULT and leave the text empty.
            dataManager.getRegions()
                    .subscribeOn(DayFilter.DEFAULT)
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(new CellDetailsUpdater(this,
                            day,
                            context,
                            dataManager), ErrorHandler.DEFAULT);
        }


    }

    /**
     * Adds per-day tap callbacks to the inherited navigation callback.
     */
    public interface DayListener extends CalendarItemListener.CalendarItemCallback {
        void onDayClick(CalvoRio day, int position);

        void onDayLongClick(CalvoRio day, int position);

    }

}
