package ui.events;

/**
 * The view model of one event card (EventCardBindingBase); the card binds none of its fields.
 */
public class EventCardViewModel {
}
