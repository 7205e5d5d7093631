/*
 * Holds no state, so one shared INSTANCE serves every dialog. On dismissal the drawer header event
 * is posted sticky, so an EventBus subscriber that registers later still receives the latest one.
 * The birthday event reaches only the subscribers registered at that moment.
 */
package app.settings;

import android.content.DialogInterface;

import com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent;
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenBirthdayEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts the drawer header and birthday update events when the dialog is dismissed.
 */
public final class SettingsDismissListener implements DialogInterface.OnDismissListener {
    public static final SettingsDismissListener INSTANCE = new SettingsDismissListener();

    @Override
    public final void onDismiss(DialogInterface dialog) {
        EventBus.getDefault().postSticky(new UpdateDrawerHeaderEvent());
        EventBus.getDefault().post(new UpdateSettingsScreenBirthdayEvent());
    }
}
