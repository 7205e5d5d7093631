/*
 * Binds a list of exhibitions to RecyclerView cards, labelling category and region in the language
 * given at construction. setItems swaps in a new list and redraws everything; each bind looks the
 * views up again, loads the picture through Glide and points the click at the current exhibition.
 */
package com.velrobex.yunocalendar.revamp.ui.exhibition;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.Exhibition;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

import format.date.DateFormatter;

/**
 * One card per exhibition: picture, category, name, first day and region. A tap goes to the
 * listener with the card's picture.
 */
public class ExhibitionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClicked(Exhibition exhibition, View imageView);
    }

    /**
     * Replaced as a whole by setItems rather than edited in place.
     */
    public List<Exhibition> items = new ArrayList<>();
    public final String languageCode;
    public final OnItemClickListener listener;

    public ExhibitionAdapter(String languageCode, OnItemClickListener listener) {
        this.languageCode = languageCode;
        this.listener = listener;
    }

    public void setItems(List<Exhibition> items) {
        // A null list becomes an empty one, so getItemCount never meets null; a non-null list is
        // kept as given.
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exhibition, parent, false);
        // RecyclerView.ViewHolder is abstract, hence the empty subclass; it holds only itemView.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Exhibition exhibition = items.get(position);
        View view = holder.itemView;
        ImageView imageView = view.findViewById(R.id.image_view_event);
        ((TextView) view.findViewById(R.id.text_view_event_category)).setText(exhibition.getCategoryName(languageCode));
        ((TextView) view.findViewById(R.id.text_view_event_name)).setText(exhibition.getEventName());
        ((TextView) view.findViewById(R.id.text_view_event_date)).setText(formatDate(view.getContext(), exhibition.getStartDate()));
        ((TextView) view.findViewById(R.id.text_view_event_region)).setText(exhibition.getRegionName(languageCode));
        // The placeholder shows while loading and no_image when the load fails.
        Glide.with(imageView).load(exhibition.getImageUrl())
                .placeholder(R.drawable.image_placeholder).error(R.drawable.no_image).into(imageView);
        // Set on every bind, so a recycled card always reports the exhibition it now shows.
        view.setOnClickListener(clicked -> listener.onItemClicked(exhibition, imageView));
    }

    /**
     * A yyyyMMdd number as the app's day, month and year (DateFormatter), e.g. "10 JAN 2026".
     */
    public static String formatDate(Context context, int yyyyMMdd) {
        // Integer division splits the number: /10000 gives the year, /100 % 100 the month and %
        // 100 the day, at midnight; month or day digits out of range, such as in 0, make the Joda
        // DateTime constructor throw.
        return DateFormatter.formatDayMonthYear(context, new DateTime(yyyyMMdd / 10000, yyyyMMdd / 100 % 100, yyyyMMdd % 100, 0, 0));
    }
}
