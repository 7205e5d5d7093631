/*
 * Handles taps on the discover banner slider. Slide 0 opens the full discovery list. Slide i maps
 * to featured discovery i - 1 in the fragment's view model, which opens as a list when it has more
 * than one item and otherwise opens its single item directly. Every route goes through the model's
 * navigator.
 */
package discover;

import android.view.View;
import android.widget.AdapterView;

import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;
import com.velrobex.yunocalendar.revamp.ui.discover.DiscoverView;
import com.velrobex.yunocalendar.revamp.ui.discover.DiscoverViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class DiscoverItemClickListener implements AdapterView.OnItemClickListener {
    public final DiscoverFragment fragment;

    public DiscoverItemClickListener(DiscoverFragment discoverFragment) {
        this.fragment = discoverFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(final AdapterView<?> adapterView, final View view, final int i, final long j) {
        final DiscoverFragment discoverFragment = this.fragment;
        DiscoverFragment.Companion discoverFragmentCompanion = DiscoverFragment.Companion;
        Intrinsics.checkNotNullParameter(discoverFragment, "this$0");
        DiscoverViewModel viewModel = discoverFragment.getViewModel();
        // Slide 0 is the static banner; featured discoveries follow from slide 1 on
        if (i == 0) {
            Object discoverView = viewModel.navigator;
            Intrinsics.checkNotNull(discoverView);
            ((DiscoverView) discoverView).openAllDiscoveries();
            return;
        }
        // A slide past the featured list does nothing: with 2 featured discoveries, slide 3 fails
        // 2 >= 3.
        if (viewModel.featuredDiscoveries.size() >= i) {
            if (viewModel.featuredDiscoveries.get(i - 1).getContent().size() > 1) {
                Object discoverView = viewModel.navigator;
                Intrinsics.checkNotNull(discoverView);
                ((DiscoverView) discoverView).openFeaturedDiscovery(viewModel.featuredDiscoveries.get(i - 1));
            } else {
                // With a single item, that item opens directly, with position i - 1.
                Object discoverView = viewModel.navigator;
                Intrinsics.checkNotNull(discoverView);
                ((DiscoverView) discoverView).openMeldeLor(
                        (DiscoverySimplified) viewModel.featuredDiscoveries.get(i - 1).getContent().get(0), i - 1);
            }
        }
    }
}
