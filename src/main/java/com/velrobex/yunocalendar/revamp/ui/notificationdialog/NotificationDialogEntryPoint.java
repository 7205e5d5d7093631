/*
 * Injection method the fragment component must expose, called from Hilt_NotificationDialog.inject.
 */
package com.velrobex.yunocalendar.revamp.ui.notificationdialog;

import app.notification.dialog.NotificationDialogFragment;

public interface NotificationDialogEntryPoint {

    void inject(NotificationDialogFragment f);
}
