package drawer.items;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.colombiacalendar.R;

import drawer.holder.TextStyler;
import drawer.util.ColorResolver;

import java.util.List;

/**
 * DrawerItem that is a section header with text and an optional divider
 */
public class SectionDrawerItem extends AbstractDrawerItem {
    /**
     * Read on every bind, so a change shows up the next time this item is bound.
     */
    public boolean showDivider = true;
    public TextStyler textStyler;

    /**
     * Section headers are never selectable. isEnabled also always returns false.
     */
    @Override
    public boolean isSelectable() {
        return false;
    }

    /**
     * defines the type of this item
     *
     * @return the type
     */
    @Override
    public int getType() {
        return R.id.material_drawer_item_section;
    }

    /**
     * defines the layout which will be used for this DrawerItem
     *
     * @return the layout for this item
     */
    @Override
    public int getLayoutRes() {
        return R.layout.material_drawer_item_section;
    }

    /**
     * binds the section name and divider to the given view holder
     *
     * @param viewHolder the holder to bind
     */
    @Override
    public void bindView(RecyclerView.ViewHolder viewHolder, List payloads) {
        SectionViewHolder section = (SectionViewHolder) viewHolder;
        // Tagging the view with this item lets code that holds only the view find the item it
        // shows.
        section.itemView.setTag(this);

        Context context = section.itemView.getContext();

        // The id comes from this item's hashCode. It is set on each bind because holders are
        // reused between items.
        section.itemView.setId(hashCode());
        //non clickable
        section.view.setClickable(false);
        section.view.setEnabled(false);

        section.nameView.setTextColor(ColorResolver.resolve(context, R.attr.material_drawer_secondary_text, R.color.material_drawer_secondary_text));

        TextStyler.apply(textStyler, section.nameView);

        // Both branches set visibility, because a reused holder may still carry the previous
        // item's setting.
        if (showDivider) {
            section.divider.setVisibility(View.VISIBLE);
        } else {
            section.divider.setVisibility(View.GONE);
        }

        section.divider.setBackgroundColor(ColorResolver.resolve(context, R.attr.material_drawer_divider, R.color.material_drawer_divider));
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    /**
     * our ViewHolder
     */
    public static class SectionViewHolder extends RecyclerView.ViewHolder {
        public View divider;
        public View view;
        public TextView nameView;

        /**
         * The layout must contain material_drawer_divider and a TextView material_drawer_name.
         * bindView uses both without null checks.
         */
        public SectionViewHolder(View view) {
            super(view);
            this.view = view;
            this.divider = view.findViewById(R.id.material_drawer_divider);
            this.nameView = (TextView) view.findViewById(R.id.material_drawer_name);
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new SectionViewHolder(view);
    }
}
