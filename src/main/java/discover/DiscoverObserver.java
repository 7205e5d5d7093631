/*
 * Routes each change of an observed list into one of the discover fragment's three adapters,
 * chosen by the kind fixed at construction.
 */
package discover;

import androidx.lifecycle.Observer;

import com.velrobex.yunocalendar.revamp.data.remote.model.Category;
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts one of the discover view model's lists into its adapter: kind 0 the categories, 1 the
 * current discoveries, 2 the upcoming ones.
 */
public final class DiscoverObserver implements Observer<List<?>> {

    public final DiscoverFragment fragment;
    public final int kind;

    public DiscoverObserver(DiscoverFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged(List<?> list) {
        switch (kind) {
            case 0:
                // The category adapter gets its own copy, an empty list on null, and must be told
                // to redraw; the discovery adapters take the list as is through setItems.
                fragment.categoryAdapter.categories = list == null ? new ArrayList<>() : new ArrayList<>((List<Category>) list);
                fragment.categoryAdapter.notifyDataSetChanged();
                break;
            case 1:
                fragment.currentDiscoverySimplifiedAdapter.setItems((List<DiscoverySimplified>) list);
                break;
            // Any kind other than 0 or 1 feeds the upcoming adapter.
            default:
                fragment.upcomingDiscoverySimplifiedAdapter.setItems((List<DiscoverySimplified>) list);
                break;
        }
    }
}
