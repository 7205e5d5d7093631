/*
 * Shows a list of strings as week number cells in a RecyclerView. Each row inflates the week
 * number layout into a WeekNumberViewHolder, which binds the row's string. The first position gets
 * the header view type and all other positions the item type, so the holder can give the first
 * cell its own background.
 */
package app.weeknumber;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import java.util.ArrayList;

import databinding.TagItemBindingBase;

public class WeekNumberAdapter extends RecyclerView.Adapter {

    public ArrayList<String> items;

    public WeekNumberAdapter(ArrayList<String> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position, items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type from getItemViewType is kept by the holder; RecyclerView reuses a holder
        // only for rows of the same view type, so a header holder is never bound to a later row.
        return new WeekNumberViewHolder((TagItemBindingBase) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_week_number, parent, false), parent.getContext(), viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // The position is compared with the header constant 0, so only the first row is a header;
        // for example, position 3 gives type 1.
        if (position == VIEW_TYPE_HEADER) {
            return VIEW_TYPE_HEADER;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM = 1;
}
