package app.actionitems;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.model.MainScreenActionItem;

/**
 * A square of a year's page of the calendar tab: a month (its short name) or the year's long
 * weekends; with no item it offers to load the year.
 */
public class ActionItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * What a tap on a square does.
     */
    public interface ActionItemListener {
        void onItemClick(MainScreenActionItem item, int position);

        void onReload();
    }

    public final TextView titleText;

    public ActionItemViewHolder(View itemView) {
        super(itemView);
        titleText = itemView.findViewById(R.id.text_view_title);
    }

    public static ActionItemViewHolder create(ViewGroup parent) {
        return new ActionItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_year_action, parent, false));
    }

    public void bind(final MainScreenActionItem item, final int position, final ActionItemListener listener) {
        titleText.setText(item.getDisplayText());
        itemView.setBackgroundResource(item.getType() == MainScreenActionItem.TYPE_CALENDAR
                ? R.drawable.bg_year_action_month : R.drawable.bg_year_action_long_weekend);
        itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item, position);
            }
        });
    }

    public void bindReload(final ActionItemListener listener) {
        titleText.setText(R.string.year_action_load);
        itemView.setBackgroundResource(R.drawable.bg_year_action_long_weekend);
        itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onReload();
            }
        });
    }
}
