package prefix;

/**
 * Starts a StringBuilder with a given prefix, for messages, paths and SQL that are built by
 * appending. Every method returns a new builder holding the prefix.
 */
public final class LogPrefixBuilder {

    private LogPrefixBuilder() {
    }

    public static StringBuilder start(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder create(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder builderOf(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder prefix(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder withPrefix(String prefix) {
        return new StringBuilder(prefix);
    }
}
