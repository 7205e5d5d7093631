/*
 * Each instance carries one row's position; on a long click it asks the callback and hands back
 * its answer.
 */
package listeners;

import android.view.View;

/**
 * Forwards long clicks to a callback together with a fixed position.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final ItemLongClickCallback listener;
    public final int position;

    public ItemLongClickListener(ItemLongClickCallback listener, int position){
        this.listener = listener;
        this.position = position;
    }


    @Override
    public boolean onLongClick(View v) {
        // Returning true tells Android the long click was consumed; false lets normal touch
        // handling continue.
        return listener.onItemLongClick(position, v);
    }

    public interface ItemLongClickCallback {
        boolean onItemLongClick(int pos, View v);
    }
}
