/*
 * Marker view contract for the year action screen; it adds nothing to BaseView.
 */
package app.yearaction;

import com.velrobex.yunocalendar.revamp.ui.base.BaseView;

public interface YearActionView extends BaseView {


}
