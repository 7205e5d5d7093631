/*
 * Observes a list of gallery items and, on each change, swaps it into the fragment's adapter and
 * redraws the whole grid.
 */
package app.observers;

import androidx.lifecycle.Observer;

import com.velrobex.yunocalendar.model.GalleryItem;

import java.util.ArrayList;

import app.solbetro.SolbeTroItemFragment;

/**
 * Puts a year's gallery items into its page's grid.
 */
public final class GalleryItemsObserver implements Observer<ArrayList<GalleryItem>> {

    public final SolbeTroItemFragment fragment;

    public GalleryItemsObserver(SolbeTroItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ArrayList<GalleryItem> items) {
        // The list is assigned by reference, so the adapter shares the same list object that was
        // posted.
        fragment.adapter.items = items;
        fragment.adapter.notifyDataSetChanged();
    }
}
