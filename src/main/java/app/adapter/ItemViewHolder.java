package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row's holder that binds the item of a position.
 */
public abstract class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Shows the item (which may be null, for a placeholder row) at the position.
     */
    public abstract void bind(int position, Object item);
}
