package com.velrobex.yunocalendar.eventbus;

/**
 * Posted after a sign-out, so the settings screen hides its account-only entries.
 */
public class UpdateSettingsScreenBirthdayLogoutEvent {
}
