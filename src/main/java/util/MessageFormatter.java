package util;

/**
 * Builds short diagnostic messages.
 */
public final class MessageFormatter {

    private MessageFormatter() {
    }

    /**
     * Appends value to message, e.g. format("Received: ", tag) gives "Received: layout/x_1".
     */
    public static String format(String message, Object value) {
        return message + value;
    }
}
