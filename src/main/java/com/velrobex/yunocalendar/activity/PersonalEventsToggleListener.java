/*
 * Relays the personal events toggle to the default EventBus: disabling posts an event that
 * unchecks the preference icon, enabling posts ShowCalendarEvents. The settings activity passed to
 * the constructor is not kept.
 */
package com.velrobex.yunocalendar.activity;

import com.velrobex.yunocalendar.eventbus.ShowCalendarEvents;
import com.velrobex.yunocalendar.eventbus.UncheckShowPersonalEventsIconPreferenceEvent;

import org.greenrobot.eventbus.EventBus;

import toggle.PersonalEventsToggle;

public class PersonalEventsToggleListener implements PersonalEventsToggle.Listener {
    public PersonalEventsToggleListener(final CalendarSettingsActivity calendarSettingsActivity) {}

    @Override
    public void onDisabled() {
        //Set back the icon to default.
        EventBus.getDefault()
           .post(new UncheckShowPersonalEventsIconPreferenceEvent());
    }
    @Override
    public void onEnabled() {
        EventBus.getDefault()
           .post(new ShowCalendarEvents());
    }
}
