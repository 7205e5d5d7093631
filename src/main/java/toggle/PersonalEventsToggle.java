package toggle;

/**
 * The "show personal events" setting, which needs the calendar permission.
 */
public interface PersonalEventsToggle {

    /**
     * Told whether the setting could be switched on (permission granted) or must stay off.
     */
    interface Listener {
        void onEnabled();

        void onDisabled();
    }
}
