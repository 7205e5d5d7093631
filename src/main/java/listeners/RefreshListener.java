/*
 * On swipe refresh, reads the discover view model from the owner, clears its loading flag and asks
 * it to display content; if the view model is null nothing happens.
 */
package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velrobex.yunocalendar.revamp.ui.discover.DiscoverViewModel;

import databinding.DiscoverHost;

/**
 * Reloads the discover content when a swipe refresh is triggered.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final RefreshOwner owner;

    /**
     * num is not stored.
     */
    public RefreshListener(RefreshOwner owner, int num) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {

        // The owner must be a DiscoverHost, or this cast throws when a refresh happens.
        DiscoverViewModel discoverViewModel = ((DiscoverHost)owner).viewModel;
        if (discoverViewModel != null) {
            discoverViewModel.setLoading(false);
            discoverViewModel.displayContent();
        }
    }

    public interface RefreshOwner{

    }
}
