/*
 * Callback that GalleryObserver uses, through the view model's navigator, to report load errors.
 */
package app.solbetro;

import com.velrobex.yunocalendar.revamp.ui.base.BaseView;

public interface SolbeTroView extends BaseView
{
    void onError(Throwable throwable);
}
