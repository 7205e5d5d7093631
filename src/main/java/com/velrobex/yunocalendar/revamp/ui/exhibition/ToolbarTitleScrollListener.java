/*
 * Shows the details title in the collapsing toolbar when the app bar is nearly collapsed and
 * blanks it again once the bar expands.
 */
package com.velrobex.yunocalendar.revamp.ui.exhibition;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velrobex.colombiacalendar.R;

public class ToolbarTitleScrollListener implements AppBarLayout.OnOffsetChangedListener {
	public final ExhibitionDetailsActivity activity;
	public final CollapsingToolbarLayout collapsingToolbar;
	public boolean titleShown;
	public int scrollRange;

	public ToolbarTitleScrollListener(ExhibitionDetailsActivity activity, CollapsingToolbarLayout collapsingToolbar) {
		this.activity = activity;
		this.collapsingToolbar = collapsingToolbar;
		titleShown = false;
		// -1 marks the scroll range as not yet read; it is taken from the app bar on the first
		// callback and then kept.
		scrollRange = -1;
	}

	@Override
	public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
		if (scrollRange == -1) {
			scrollRange = appBarLayout.getTotalScrollRange();
		}
		// verticalOffset runs from 0 when expanded to minus the range when collapsed; with a range
		// of 300, offsets from -290 to -300 count as collapsed.
		if (scrollRange + verticalOffset <= 10) {
			collapsingToolbar.setTitle(activity.getString(R.string.exhibition_details));
			titleShown = true;
		} else if (titleShown) {
			//remove title when toolbar is expanded
			collapsingToolbar.setTitle(" ");
			titleShown = false;
		}
	}
}
