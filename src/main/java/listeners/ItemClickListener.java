/*
 * Each instance is bound to one row's position at construction; a click passes that position and
 * the clicked view to the callback.
 */
package listeners;

import android.view.View;

/**
 * Forwards clicks to a callback together with a fixed position.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final ItemClickCallback listener;
    public final int position;

    public ItemClickListener(ItemClickCallback listener, int position){
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(position, v);
    }

    public interface ItemClickCallback {
        void onItemClick(int pos, View v);
    }
}
