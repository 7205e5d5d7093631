package com.velrobex.yunocalendar.eventbus;

/**
 * Posted (often sticky) when the user's profile changed, so account headers rebind from the data manager.
 */
public class UpdateDrawerHeaderEvent {
}
