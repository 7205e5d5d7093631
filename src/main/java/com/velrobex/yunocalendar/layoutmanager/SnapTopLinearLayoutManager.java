/*
 * Replaces LinearLayoutManager's smooth scroll with a LinearSmoothScroller whose vertical snap
 * preference is always SNAP_TO_START. The target item therefore ends aligned with the list's top,
 * whichever way the list moved. The default preference depends on the scroll direction.
 */
package com.velrobex.yunocalendar.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list whose smooth scrolls stop with the item at the top of the list.
 */
public class SnapTopLinearLayoutManager extends LinearLayoutManager {

    public SnapTopLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        // Only the position drives the scroll; the state argument goes unused.
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
