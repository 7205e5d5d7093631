package logging;

import timber.log.Timber;

/**
 * The app's logger. Everything goes through Timber, so messages reach the trees the application
 * planted and vanish when none is planted. The shared fields all name one default channel.
 */
public class AppLogger {

    /**
     * The default channel, tagged with the app's name.
     */
    public static final LogChannel channel = new LogChannel("YunoCalendar");

    public static final LogChannel instance = channel;

    public static final LogChannel tree = channel;

    public static final LogChannel root = channel;

    public static final LogChannel delegate = channel;

    public static final AppLogger logger = channel;

    /**
     * A logger with a fixed tag.
     */
    public static class LogChannel extends AppLogger {

        public LogChannel(String tag) {
            super(tag);
        }
    }

    public final String tag;

    public AppLogger(String tag) {
        this.tag = tag;
    }

    /**
     * Debug message; args fill the message's format specifiers.
     */
    public void log(String message, Object... args) {
        Timber.tag(tag).d(message, args);
    }

    public void d(String message, Object... args) {
        Timber.tag(tag).d(message, args);
    }

    public void write(String message, Object... args) {
        Timber.tag(tag).d(message, args);
    }

    /**
     * Debug message on the default channel, taken literally (no format arguments).
     */
    public static void log(String message) {
        Timber.tag(channel.tag).d("%s", message);
    }

    public static void error(String message) {
        Timber.tag(channel.tag).e("%s", message);
    }

    public static void error(Throwable throwable) {
        Timber.tag(channel.tag).e(throwable);
    }

    public static void logError(String message) {
        error(message);
    }

    public static void logError(Throwable throwable) {
        error(throwable);
    }
}
