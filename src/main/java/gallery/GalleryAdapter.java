/*
 * Feeds a RecyclerView from a list of gallery items and shows a single placeholder row with a
 * retry hook while the list is null or empty. Clicks and retries from rows go through
 * itemListener. It forwards them to the public listener only when one is set, so rows keep a fixed
 * handler even if listener is replaced later.
 */
package gallery;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.model.GalleryItem;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import java.util.ArrayList;

import databinding.DisplayItemBindingBase;

import header.CalendarHeaderHolder;
import header.CalendarItemListener;

import footer.CalendarFooterHolder;

public class GalleryAdapter extends RecyclerView.Adapter {

    public ArrayList<GalleryItem> items;

    public GalleryItemViewModel.ItemListener listener;

    public GalleryItemViewModel.ItemListener itemListener = new GalleryItemViewModel.ItemListener() {
        @Override
        public void onItemClick(GalleryItem item, int position) {
            if (listener != null) {
                listener.onItemClick(item, position);
            }
        }
        @Override
        public void onRetry() {
            if (listener != null) {
                listener.onRetry();
            }
        }
    };


    /**
     * Routes the placeholder's retry through itemListener, so it reaches listener under the same
     * null check.
     */
    public CalendarItemListener.CalendarItemCallback retryListener = new CalendarItemListener.CalendarItemCallback() {
        @Override
        public void onRetry() {
            itemListener.onRetry();
        }
    };

    public GalleryAdapter(ArrayList<GalleryItem> t) {
        this.items = t;
    }


    @Override
    public int getItemCount() {
        // A null or empty list still counts as one row, the placeholder; three items give three
        // rows.
        if (items != null && !items.isEmpty()) {
            return this.items.size();
        } else {
            return 1;
        }
    }

    // 1: gallery item, 0: placeholder row shown while the list is empty
    @Override
    public int getItemViewType(int i) {
        if (items != null && !items.isEmpty()) {
            return 1;
        } else {
            return 0;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        BaseViewHolder vh;
        switch (i) {
            case 1:
                DisplayItemBindingBase binding = (DisplayItemBindingBase) DataBindingUtil.inflate(
                        LayoutInflater.from(viewGroup.getContext()), R.layout.layout_gallery_item, viewGroup, false, null);
                vh = new GalleryViewHolder(binding, viewGroup.getContext(), itemListener);
                break;
            case 2:
                vh = CalendarFooterHolder.create(viewGroup);
                break;
            default:
                // Any type other than 1 or 2, including the 0 used for the placeholder, gets the
                // header holder wired to retryListener.
                vh = CalendarHeaderHolder.create(viewGroup, retryListener);
                break;
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        // Must agree with getItemCount: the placeholder at position 0 is bound with a null item.
        if (items != null && !items.isEmpty()) {
            viewHolder.bind(i, items.get(i));
        } else {
            viewHolder.bind(i, null);
        }
    }
}
