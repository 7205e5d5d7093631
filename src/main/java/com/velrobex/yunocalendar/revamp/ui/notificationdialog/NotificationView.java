/*
 * Screen contract for the notification dialog: setting the title and message text, and showing a
 * loading state.
 */
package com.velrobex.yunocalendar.revamp.ui.notificationdialog;

import com.velrobex.yunocalendar.revamp.ui.base.BaseView;

public interface NotificationView extends BaseView {

    void showTitle(String title);

    void showMessage(String message);

    void showLoading();
}
