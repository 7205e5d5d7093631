package formatting;

/**
 * Ends a toString() built on a StringBuilder: appends the last value and the closing character.
 */
public final class BuilderFinisher {

    private BuilderFinisher() {
    }

    /** builder + value + end, as a String. */
    public static String finish(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }
}
