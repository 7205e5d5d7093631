/*
 * Binds a list of menu items to a RecyclerView, inflating one row layout per holder and exposing
 * its text view as the title. Binding checks that the item at the position is non-null, then
 * clears the row's click listener and title text.
 */
package app.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.colombiacalendar.R;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import menu.model.MenuItem2;

public final class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {


    /**
     * Kept by reference, so the item count follows the caller's list.
     */
    public final List<MenuItem2> items;

    public MenuAdapter(Context context, List<MenuItem2> menuItems) {
        super();
        // The context is checked for null but not stored.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(menuItems, "menuItems");
        this.items = menuItems;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(MenuViewHolder menuViewHolder, final int i) {
        Intrinsics.checkNotNullParameter(menuViewHolder, "holder");
        // Throws NullPointerException for a null entry at this position. Clearing the listener and
        // text resets recycled rows left from earlier binds.
        Objects.requireNonNull(items.get(i));
        menuViewHolder.itemView.setOnClickListener(null);
        Objects.requireNonNull(items.get(i));
        menuViewHolder.title.setText(null);
        Objects.requireNonNull(items.get(i));
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false so RecyclerView adds the row itself, while the parent still
        // supplies its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ayp_menu_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new MenuViewHolder(view);
    }

    public final class MenuViewHolder extends RecyclerView.ViewHolder {

        public final View itemView;
        public final TextView title;

        public MenuViewHolder(View root) {
            super(root);
            this.itemView = root;
            View viewById = root.findViewById(R.id.text);
            // Throws with this message if the row layout has no view with id text.
            Intrinsics.checkNotNullExpressionValue(viewById, "root.findViewById(R.id.text)");
            this.title = (TextView) viewById;
        }
    }
}
