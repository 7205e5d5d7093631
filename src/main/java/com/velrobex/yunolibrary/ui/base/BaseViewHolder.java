package com.velrobex.yunolibrary.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base class for all View Holder in RecyclerView
 *
 * @param <T> type of the item bound to the holder
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Holders are reused for other items, so bind must reset every view it sets for the given
     * item.
     */
    public abstract void bind(int position, T item);
}
