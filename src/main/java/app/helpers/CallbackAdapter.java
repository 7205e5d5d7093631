/*
 * Replaces the year page adapter's rows with each newly emitted list of action items through
 * setItems.
 */
package app.helpers;

import androidx.lifecycle.Observer;

import com.velrobex.yunocalendar.model.MainScreenActionItem;

import java.util.ArrayList;

import app.yearaction.YearActionItemFragment;

/**
 * Shows a year's loaded action items on its page.
 */
public final class CallbackAdapter implements Observer<ArrayList<MainScreenActionItem>> {

    public final YearActionItemFragment fragment;

    public CallbackAdapter(YearActionItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ArrayList<MainScreenActionItem> items) {
        // The fragment's adapter is read at each change, so it must exist before the first
        // emission.
        fragment.adapter.setItems(items);
    }
}
