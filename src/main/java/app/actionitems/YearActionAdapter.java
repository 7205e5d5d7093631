package app.actionitems;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.yunocalendar.model.MainScreenActionItem;

import java.util.ArrayList;

/**
 * The squares of a year's page; while the year's items are not loaded, a single square loads them.
 */
public class YearActionAdapter extends RecyclerView.Adapter<ActionItemViewHolder> {

    public final ArrayList<MainScreenActionItem> items;

    public ActionItemViewHolder.ActionItemListener listener;

    public YearActionAdapter(ArrayList<MainScreenActionItem> items) {
        this.items = items;
    }

    /**
     * Shows the year's items in place of the ones shown.
     */
    public void setItems(ArrayList<MainScreenActionItem> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    @Override
    public ActionItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ActionItemViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(ActionItemViewHolder holder, int position) {
        if (items.isEmpty()) {
            holder.bindReload(listener);
        } else {
            holder.bind(items.get(position), position, listener);
        }
    }

    @Override
    public int getItemCount() {
        return items.isEmpty() ? 1 : items.size();
    }
}
