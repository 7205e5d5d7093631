package discoverylist;

import com.velrobex.yunocalendar.revamp.ui.base.BaseNavigator;

/**
 * The discovery list screen as its view model drives it: one page per category in a pager.
 */
public interface DiscoveryListNavigator extends BaseNavigator {

    /**
     * Moves the pager to the page at the given position (the category of that tab).
     */
    void onMonthSelected(int position);
}
