package header;

/**
 * Listener types shared by the list adapters and their header and footer rows.
 */
public interface CalendarItemListener {

    /**
     * The one action of a list's header row (retry, refresh, show more ...). The screens name it
     * differently; each method here is that same action under one of its names, so an implementer
     * overrides the name it uses and leaves the others as no-ops.
     */
    interface CalendarItemCallback {
        default void onItemClick() { }

        default void onLoadMore() { }

        default void onHeaderClick() { }

        default void onHeaderClicked() { }

        default void onListAction() { }

        default void onNavigationClick() { }

        default void onRefresh() { }

        default void onReload() { }

        default void onRetry() { }

        default void onRetryClicked() { }

        default void onSelected() { }
    }

    /**
     * Runs the callback's action, whichever of its names the callback overrides. A null callback
     * does nothing.
     */
    static void performAction(CalendarItemCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onItemClick();
        callback.onLoadMore();
        callback.onHeaderClick();
        callback.onHeaderClicked();
        callback.onListAction();
        callback.onNavigationClick();
        callback.onRefresh();
        callback.onReload();
        callback.onRetry();
        callback.onRetryClicked();
        callback.onSelected();
    }
}
