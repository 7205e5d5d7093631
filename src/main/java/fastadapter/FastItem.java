package fastadapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The basic item interface of the adapter.
 *
 * @param <T>  represents the base type
 * @param <VH> The ViewHolder type
 */

public interface FastItem<T, VH extends RecyclerView.ViewHolder> extends Identifiable<T> {

    /**
     * Is draggable item boolean.
     *
     * @return the boolean
     */
    boolean isDraggable();

    /**
     * Is enabled boolean.
     *
     * @return the boolean
     */
    boolean isEnabled();

    /**
     * The type used to resolve the item
     *
     * @return The int which defines the type of item
     */
    int getType();

    /**
     * Called when the view of this item has been attached to its window.
     */
    void attachedToWindow(VH holder);

    /**
     * Called when the view of this item has been detached from its window.
     */
    void detachedFromWindow(VH holder);

    /**
     * Called when the view of this item could not be recycled.
     *
     * @param holder the holder
     * @return the boolean
     */
    boolean onFailedToRecycleView(VH holder);

    /**
     * Is selectable boolean.
     *
     * @return the boolean
     */
    boolean isSelectable();

    /**
     * Sets draggable item to enable draggable from the outside
     *
     * @return the current item object
     */
    T withIsDraggable(boolean draggable);

    /**
     * Binds the data of this item onto the ViewHolder
     *
     * @param holder   the viewHolder of this item
     * @param payloads List of partial change payloads
     */
    void bindView(VH holder, List<Object> payloads);

    /**
     * Creates the viewHolder for this Item
     *
     * @param parent the parent ViewGroup
     * @return the ViewHolder for this Item
     */
    VH createViewHolder(ViewGroup parent);

    /**
     * Unbinds this item from the ViewHolder
     *
     * @param holder the viewHolder which should be unbinded
     */
    void unbindView(VH holder);
}
