/*
 * RecyclerView adapter for the solar terms list. onCreateViewHolder inflates a row, and its holder
 * looks up the two text views once. onBindViewHolder fills them from items and the language. A tap
 * on a row passes that row's term to the listener.
 */
package solarterm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;
import com.velrobex.yunocalendar.revamp.ui.solarterm.SolarTermLookup;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the solar terms screen: each term's name, its date and how far away it is. The
 * screen's binding fills items.
 */
public class SolarTermsAdapter extends RecyclerView.Adapter<SolarTermsAdapter.SolarTermHolder> {

    /**
     * Receives a tapped term.
     */
    public interface OnSolarTermClickListener {
        void onSolarTermClick(SolarTerm solarTerm);
    }

    /**
     * The owner fills this list; after changing it, the owner must call one of the adapter's
     * notify methods, because the adapter does not watch the list.
     */
    public final List<SolarTerm> items = new ArrayList<>();
    /**
     * The language of the names, as SolarTermLookup.getTitle takes it.
     */
    public final String language;
    public final OnSolarTermClickListener listener;

    public SolarTermsAdapter(String language, OnSolarTermClickListener listener) {
        this.language = language;
        this.listener = listener;
    }

    @Override
    public SolarTermHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the row's layout parameters resolve.
        return new SolarTermHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_solar_term, parent, false));
    }

    @Override
    public void onBindViewHolder(SolarTermHolder holder, int position) {
        SolarTerm term = items.get(position);
        View view = holder.itemView;
        holder.title.setText(SolarTermLookup.getTitle(term, language));
        // The date is in the device locale's medium style, followed by a middle dot and the term's
        // countdown text.
        holder.date.setText(DateFormat.getDateInstance(DateFormat.MEDIUM).format(term.getCalendar().getTime())
                + " · " + term.getCountdownText(view.getContext()));
        // A new listener is set on every bind, so a recycled row always reports the term it shows
        // now.
        view.setOnClickListener(v -> listener.onSolarTermClick(term));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the row's title and date views so each bind skips the layout search.
     */
    public static class SolarTermHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView date;

        public SolarTermHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.text_view_solar_term_title);
            date = itemView.findViewById(R.id.text_view_solar_term_date);
        }
    }
}
