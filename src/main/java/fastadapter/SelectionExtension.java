package fastadapter;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * An extension that is informed about the item changes and events of a {@link FastAdapter}
 *
 * @param <Item> the element for this extension implementation
 */
public interface SelectionExtension<Item extends FastItem> {

    /**
     * inject a given instance to the extension
     *
     * @param fastAdapter the FastAdapter to operate with
     * @return the extension for chaining
     */
    SelectionExtension<Item> withFastAdapter(FastAdapter<Item> fastAdapter);

    /**
     * sets the current item list this extension should work with
     *
     * @param items         the new items
     * @param retainActions whether actions are kept
     */
    void setItems(List<Item> items, boolean retainActions);

    /**
     * sets the title
     *
     * @param title the title to be shown
     */
    void setTitle(CharSequence title);

    /**
     * clears the current state
     */
    void clear();

    /**
     * This method is called when a range of items changed.
     *
     * @param position  The start position of the changed items
     * @param itemCount The count of changed items
     * @param payload   The payload of this change
     */
    void notifyItemRangeChanged(int position, int itemCount, Object payload);

    /**
     * This method is called when new items were added to the list.
     *
     * @param position The new items start position
     * @param size     The count of new items
     */
    void onItemsInserted(int position, int size);

    /**
     * This method is called when items were removed from the list.
     *
     * @param position The removed items start position
     * @param size     The count of removed items
     */
    void onItemsRemoved(int position, int size);

    /**
     * Called when an item was clicked
     */
    boolean onClick(View v, int pos, FastAdapter<Item> a, Item i);

    /**
     * Called when an item was long clicked
     */
    boolean onLongClick(View v, int pos, FastAdapter<Item> a, Item i);

    /**
     * Handle a touch event on an item
     */
    boolean onTouch(View view, MotionEvent motionEvent, int position, FastAdapter<Item> fastAdapter, Item item);

    /**
     * save our current state into the bundle
     *
     * @param savedInstanceState the Bundle where we want to add the current state
     * @param prefix             the prefix of the stored keys
     */
    void saveInstanceState(Bundle savedInstanceState, String prefix);

    /**
     * restore the current state from a bundle
     *
     * @param savedInstanceState the Bundle where we want to read the current state from
     * @param prefix             the prefix of the stored keys
     */
    void restoreInstanceState(Bundle savedInstanceState, String prefix);
}
