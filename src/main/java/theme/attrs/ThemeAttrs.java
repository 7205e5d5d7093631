/*
 * Two fixed arrays of attribute resource ids, kept in their listed order.
 */
package theme.attrs;

public final class ThemeAttrs {
    public static final int[] styleAttrs = new int[] {
            2130968996,
            2130968997,
            2130968998,
            2130968999
    };

    public static final int[] sizeAttrs = new int[] {
            2130969401,
            2130969402,
            2130969403
    };
}
