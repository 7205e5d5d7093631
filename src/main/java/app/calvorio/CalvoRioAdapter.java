/*
 * Shows a list of CalvoRio days in a RecyclerView as festival cells. getItemViewType reports type
 * 1 for every position, so each row is inflated as a CalvoRioViewHolder and filled through
 * BaseViewHolder.bind with the day at that position. The header and footer holders in
 * onCreateViewHolder are created only for other view types. Cell clicks go to dayListener and
 * header navigation clicks go through navigationListener into dayListener. Both forward to the
 * public listener field, which is looked up at click time and can be set after construction.
 */
package app.calvorio;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.calendardatamodel.model.CalvoRio;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import databinding.CalvoRioCellBinding;
import datamanager.DataManager;
import footer.CalendarFooterHolder;
import header.CalendarHeaderHolder;
import header.CalendarItemListener;

import java.util.ArrayList;

public class CalvoRioAdapter extends RecyclerView.Adapter {


    /**
     * May be null; getItemCount then reports no rows and onBindViewHolder is not reached.
     */
    public ArrayList<CalvoRio> days;
    public CalvoRioCellViewModel.DayListener listener;
    public DataManager dataManager;

    /**
     * One forwarding instance is shared by every holder, so replacing listener later redirects
     * clicks from cells already on screen; a null listener silently drops clicks.
     */
    public CalvoRioCellViewModel.DayListener dayListener =
            new CalvoRioCellViewModel.DayListener() {

                @Override
                public void onDayClick(CalvoRio calvoRio, int position) {
                    if (listener != null) {
                        listener.onDayClick(calvoRio, position);
                    }
                }

                @Override
                public void onDayLongClick(CalvoRio calvoRio, int position) {
                    if (listener != null) {
                        listener.onDayLongClick(calvoRio, position);
                    }
                }

                @Override
                public void onNavigationClick() {
                    if (listener != null) {
                        listener.onNavigationClick();
                    }
                }

            };

    /**
     * Passed to header holders so a header navigation click ends in the same
     * listener.onNavigationClick as a cell's.
     */
    public CalendarItemListener.CalendarItemCallback navigationListener =
            new CalendarItemListener.CalendarItemCallback() {

                @Override
                public void onNavigationClick() {
                    dayListener.onNavigationClick();
                }

            };

    public CalvoRioAdapter(ArrayList<CalvoRio> days, DataManager dataManager) {
        this.days = days;
        this.dataManager = dataManager;
    }


    // 1 is a festival cell, 2 a footer; any other view type gets a header
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
        default:
            return CalendarHeaderHolder.create(parent, navigationListener);
        case 1:
            // attachToRoot is false because RecyclerView attaches the row view itself.
            CalvoRioCellBinding binding = (CalvoRioCellBinding) DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_calendar_cell_details_festival, parent, false);
            return new CalvoRioViewHolder(binding, parent.getContext(), dataManager, dayListener);
        case 2:
            return CalendarFooterHolder.create(parent);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is a festival cell, so days.get(position) in onBindViewHolder always
        // receives a CalvoRio.
        return 1;
    }

    /**
     * Every holder created above must extend BaseViewHolder for this cast to succeed.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((BaseViewHolder) holder).bind(position, days.get(position));
    }


    @Override
    public int getItemCount() {
        return days == null ? 0 : days.size();
    }
}
