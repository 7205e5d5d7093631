package com.velrobex.yunocalendar.eventbus;

/**
 * Posted when the saved birthday changed, so the settings screen recomputes its birthday summary.
 */
public class UpdateSettingsScreenBirthdayEvent {
}
