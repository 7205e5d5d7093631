package home;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.calendardatamodel.model.CalvoRio;
import com.velrobex.calendardatamodel.model.birthday.Birthday;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;

import java.time.LocalDate;
import java.util.Calendar;

import app.core.AppUtils;

/**
 * One of the home tab's upcoming lists (holidays, notes or birthdays): each row shows the item's
 * text over its date. It follows the observable list it shows.
 */
public class HomeListAdapter extends RecyclerView.Adapter<HomeListAdapter.RowHolder> {

    public final ObservableList<Object> items;

    public HomeListAdapter(ObservableList<Object> items) {
        this.items = items;
        items.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<Object>>() {
            @Override
            public void onChanged(ObservableList<Object> sender) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<Object> sender, int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(ObservableList<Object> sender, int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(ObservableList<Object> sender, int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<Object> sender, int positionStart, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        Object item = items.get(position);
        String text = "";
        Calendar date = null;
        if (item instanceof CalvoRio) {
            CalvoRio festDay = (CalvoRio) item;
            if (festDay.getFestLabels() != null && !festDay.getFestLabels().isEmpty()) {
                text = festDay.getFestLabels().get(0).getTitle();
            }
            date = festDay.getDateTime();
        } else if (item instanceof CalendarNotes2) {
            text = ((CalendarNotes2) item).getNotes();
            date = ((CalendarNotes2) item).getCalendar();
        } else if (item instanceof Birthday) {
            // Several names of one day are kept in one content, separated by §.
            text = ((Birthday) item).getContent().replace("\u00a7", ", ");
            LocalDate next = AppUtils.nextBirthdayDate((Birthday) item);
            date = Calendar.getInstance();
            date.set(next.getYear(), next.getMonthValue() - 1, next.getDayOfMonth());
        }
        holder.title.setText(text);
        holder.date.setText(date != null ? DateFormat.getLongDateFormat(holder.itemView.getContext()).format(date.getTime()) : "");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView date;

        public RowHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(android.R.id.text1);
            date = itemView.findViewById(android.R.id.text2);
        }
    }
}
