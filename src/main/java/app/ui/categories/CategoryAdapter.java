/*
 * Shows category cards in a RecyclerView, led by one header card, with each card's width set as a
 * fraction of the screen width so that a configured number fit at once. Clicks from cards and from
 * the header go to internalListener, which passes them on to the public listener only when one is
 * set. The listener may therefore be assigned after construction or left null. Binding maps
 * adapter position i to category i - 1, which leaves position 0 for the header.
 */
package app.ui.categories;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.Category;
import com.velrobex.yunolibrary.ui.base.BaseViewHolder;

import app.category.CategoryClickHandler;
import footer.CalendarFooterHolder;
import header.CalendarHeaderHolder;
import header.CalendarItemListener;
import databinding.ItemCardBinding;
import databinding.ItemCardHeaderBinding;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter {

    public ArrayList<Category> categories;

    /**
     * Outside receiver of card and header clicks; while it is null, clicks are dropped.
     */
    public CategoryItemModel.CategoryActionListener listener;

    public String languageCode;

    /**
     * Each callback reads listener at call time, so a listener assigned later still receives
     * clicks from holders created earlier.
     */
    public CategoryItemModel.CategoryActionListener internalListener =
            new CategoryItemModel.CategoryActionListener() {
                @Override
                public void onViewAllClicked() {
                    if (listener != null) {
                        listener.onViewAllClicked();
                    }
                }

                @Override
                public void onCategoryClicked(Category category, int position) {
                    if (listener != null) {
                        listener.onCategoryClicked(category, position);
                    }
                }

                @Override
                public void onHeaderClicked() {
                    if (listener != null) {
                        listener.onHeaderClicked();
                    }
                }
            };

    /**
     * Adapts the header holder's callback type to internalListener, so header clicks reach the
     * same listener as card clicks.
     */
    public CalendarItemListener.CalendarItemCallback headerListener =
            new CalendarItemListener.CalendarItemCallback() {
                @Override
                public void onHeaderClicked() {
                    internalListener.onHeaderClicked();
                }
            };

    public CategoryAdapter(ArrayList<Category> categoryArrayList,
                           String languageCode) {
        this.categories = categoryArrayList;
        this.languageCode = languageCode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // View type 1 builds a category card, 3 the header card, 2 a footer holder, and any other
        // type the header holder wired to headerListener.
        switch (viewType) {
            case 2:
                holder = CalendarFooterHolder.create(parent);
                break;
            case 1: {
                // count includes the header slot, so it is one more than the number of categories.
                int count = getItemCount();
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                ItemCardBinding binding = DataBindingUtil.inflate(
                        inflater, R.layout.item_discovery_category, parent, false, null);
                int maxCells = parent.getContext().getResources()
                        .getInteger(R.integer.max_horizontal_category_cards_per_screen);
                // With more cards than fit, half of the next card stays visible.
                float multiplier = 1.0F / (count > maxCells ? maxCells + 0.5F : count);
                // Example: on a 1080 px wide screen with 3 cards per screen and 5 items, each card
                // gets 1/3.5 of the width, 308 px after truncation; with 2 items each card takes
                // half, 540 px. The height fills the parent.
                binding.getRoot().setLayoutParams(
                        new ViewGroup.LayoutParams(
                                (int) (parent.getContext().getResources()
                                        .getDisplayMetrics().widthPixels
                                        * multiplier),
                                ViewGroup.LayoutParams.MATCH_PARENT));
                Context context = parent.getContext();
                holder = new CategoryItemViewHolder(binding, context,
                        internalListener,
                        languageCode);
                break;
            }
            case 3: {
                int count = getItemCount();
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                ItemCardHeaderBinding binding = DataBindingUtil.inflate(
                        inflater, R.layout.item_discovery_category_header, parent, false, null);
                int maxCells = parent.getContext().getResources()
                        .getInteger(R.integer.max_horizontal_category_cards_per_screen);
                // Same sizing rule as the category card, so the header card has the same width as
                // the cards beside it.
                float multiplier = 1.0F / (count > maxCells ? maxCells + 0.5F : count);
                binding.getRoot().setLayoutParams(
                        new ViewGroup.LayoutParams(
                                (int) (parent.getContext().getResources()
                                        .getDisplayMetrics().widthPixels
                                        * multiplier),
                                ViewGroup.LayoutParams.MATCH_PARENT));
                Context context = parent.getContext();
                holder = new CategoryClickHandler(binding, context,
                        internalListener);
                break;
            }
            default:
                holder = CalendarHeaderHolder.create(parent,
                        headerListener);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BaseViewHolder vh;
        vh = (BaseViewHolder) holder;
        // Position 0 is the header slot and gets no category; later positions are shifted back by
        // one into the list.
        if (i > 0) {
            vh.bind(i, categories.get(i - 1));
        } else {
            vh.bind(i, null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list still yields one slot.
        return categories != null ? categories.size() + 1 : 1;
    }

    // 3 is the header card in front of a non-empty list, 1 a category card.
    @Override
    public int getItemViewType(int position) {
        // With no categories, every position, including 0, gets the category card type.
        if (categories == null || categories.isEmpty()) {
            return 1;
        }
        if (position == 0) {
            return 3;
        } else {
            return 1;
        }
    }

}
