package text;

import kotlin.text.StringsKt;

/**
 * Searches in strings, through Kotlin's string functions.
 */
public final class StringSearch {

    private StringSearch() {
    }

    /**
     * text without suffix when it ends with it, otherwise text unchanged.
     */
    public static String removeSuffix(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /**
     * Whether text contains other. The last argument is Kotlin's default mask: bit 2 set means
     * ignoreCase takes its default, false.
     */
    public static boolean contains$default(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }
}
