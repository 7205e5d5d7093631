package text;

/**
 * String joining helpers.
 */
public final class Strings {

    private Strings() {
    }

    /**
     * prefix followed by String.valueOf(value), so a null value appends "null".
     */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String format(String prefix, Object value) {
        return prefix + value;
    }

    public static StringBuilder builderOf(String prefix) {
        return new StringBuilder(prefix);
    }
}
