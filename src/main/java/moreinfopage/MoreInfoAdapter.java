/*
 * Binds MoreInfo entries to item_more_info rows, one row per entry, showing its icon code and its
 * title in the language code fixed at construction, and forwards a row tap to the listener with
 * that row's entry.
 */
package moreinfopage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.MoreInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per more-info entry: its icon and its title in the user's language. A tap goes to the
 * listener.
 */
public class MoreInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClicked(MoreInfo moreInfo);
    }

    public List<MoreInfo> items = new ArrayList<>();
    public final String languageCode;
    public final OnItemClickListener listener;

    public MoreInfoAdapter(String languageCode, OnItemClickListener listener) {
        this.languageCode = languageCode;
        this.listener = listener;
    }

    /**
     * Null becomes an empty list, so getItemCount never dereferences null; the given list is held
     * as is, not copied, and every row is redrawn.
     */
    public void setItems(List<MoreInfo> items) {
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_more_info, parent, false);
        // The anonymous subclass exists because RecyclerView.ViewHolder is abstract; the views are
        // looked up by id on each bind rather than kept in the holder.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MoreInfo moreInfo = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.icon_text_view_icon)).setText(moreInfo.getIconifyCode());
        ((TextView) holder.itemView.findViewById(R.id.text_view_title)).setText(moreInfo.getTitleText(languageCode));
        // The click listener is replaced on every bind, so a recycled row reports the entry it
        // shows now, not the one it showed before.
        holder.itemView.setOnClickListener(view -> listener.onItemClicked(moreInfo));
    }
}
