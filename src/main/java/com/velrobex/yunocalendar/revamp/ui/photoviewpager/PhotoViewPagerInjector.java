/*
 * Declares member injection for PhotoViewPagerActivity through its single inject method.
 */
package com.velrobex.yunocalendar.revamp.ui.photoviewpager;

public interface PhotoViewPagerInjector {
    void inject(PhotoViewPagerActivity activity);
}
