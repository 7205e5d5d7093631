package com.velrobex.yunocalendar.revamp.ui.photoviewpager;

import androidx.databinding.ObservableBoolean;

/**
 * The photo pager screen's state (PhotoViewPagerBindingImpl): whether the page indicator shows.
 */
public class PhotoViewPagerViewModel {

    public final ObservableBoolean isViewPagerIndicatorVisible = new ObservableBoolean();
}
