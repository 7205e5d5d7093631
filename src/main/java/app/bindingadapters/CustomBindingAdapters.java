package app.bindingadapters;

import android.graphics.PorterDuff;
import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding adapters for the app's layouts: an icon tint and the items of a list.
 */
public final class CustomBindingAdapters {

    private CustomBindingAdapters() {
    }

    /**
     * Tints the image with color (an ARGB value), or removes the tint when color is 0. previous is
     * the color set before, or null on the first bind; an unchanged color is not applied again.
     */
    public static void setTint(ImageView imageView, Integer previous, int color) {
        if (previous != null && previous == color) {
            return;
        }
        if (color == 0) {
            imageView.clearColorFilter();
        } else {
            imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Hands a copy of items to the list's adapter when it is a ListAdapter, which then shows the
     * changes. A null list shows an empty list.
     */
    @SuppressWarnings("unchecked")
    public static <T> void setItems(RecyclerView recyclerView, List<T> items) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter instanceof ListAdapter) {
            ((ListAdapter<T, ?>) adapter).submitList(items == null ? null : new ArrayList<>(items));
        }
    }
}
