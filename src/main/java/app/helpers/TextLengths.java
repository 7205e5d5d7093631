/*
 * Sums an offset and a title's character count.
 */
package app.helpers;

public final class TextLengths {

    /**
     * A null title counts as "null", four characters: offset 2 then gives 6.
     */
    public static int lengthWithOffset(String title, int offset) {
        return offset + String.valueOf(title).length();
    }
}
