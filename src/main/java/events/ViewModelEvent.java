package events;

/**
 * Posted on the default EventBus to have the registered screen fragments make sure their view
 * model exists.
 */
public class ViewModelEvent {
}
