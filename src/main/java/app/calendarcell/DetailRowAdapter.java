/*
 * Shows two string lists matched by index: titles and subtitles. setRows replaces both and redraws
 * every row. The row count comes from titles alone, so a shorter subtitle list leaves the later
 * rows without a second line. Each bind sets the row's click handler from whatever listener holds
 * at that moment.
 */
package app.calendarcell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.colombiacalendar.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a day's details, a title over a second line: the holidays with their region text, or
 * the birthdays. A row's second line may arrive later (then notifyItemChanged).
 */
public class DetailRowAdapter extends RecyclerView.Adapter<DetailRowAdapter.RowHolder> {

    public final List<String> titles = new ArrayList<>();

    public final List<String> subtitles = new ArrayList<>();

    /**
     * Taps on the rows; none makes them plain text.
     */
    public RowClickListener listener;

    public interface RowClickListener {
        void onRowClick(int position);
    }

    public void setRows(List<String> newTitles, List<String> newSubtitles) {
        titles.clear();
        titles.addAll(newTitles);
        subtitles.clear();
        subtitles.addAll(newSubtitles);
        notifyDataSetChanged();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calendar_cell_details_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        holder.titleText.setText(titles.get(position));
        // Guards against subtitles being shorter than titles, as with the empty list birthday rows
        // pass.
        String subtitle = position < subtitles.size() ? subtitles.get(position) : "";
        holder.subtitleText.setText(subtitle);
        holder.subtitleText.setVisibility(subtitle == null || subtitle.isEmpty() ? View.GONE : View.VISIBLE);
        // The position is read when the row is tapped, not fixed at bind, so it stays right after
        // rows move. Passing null clears a handler left by an earlier bind of the recycled view.
        holder.itemView.setOnClickListener(listener == null ? null : v -> listener.onRowClick(holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    public static class RowHolder extends RecyclerView.ViewHolder {

        public final TextView titleText;

        public final TextView subtitleText;

        public RowHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.text_view_title);
            subtitleText = itemView.findViewById(R.id.text_view_subtitle);
        }
    }
}
