/*
 * Defines app-wide colors as static Compose Color values, which Java sees as long. Three are set
 * inline and the rest in the static block, where the Sunday color must be assigned after the
 * holiday color it copies.
 */
package theme.colors;

import androidx.compose.ui.graphics.ColorKt;

public final class ThemeColors {
    public static final long COLOR_OVERLAY = ColorKt.Color(2298478591L);
    public static final long COLOR_SCRIM = ColorKt.Color(2281701376L);
    public static final long COLOR_WHITE = ColorKt.Color(4294967295L);
    public static final long COLOR_DIVIDER;
    public static final long COLOR_EVENT;
    public static final long COLOR_HIGHLIGHT;
    public static final long COLOR_TODAY;
    public static final long COLOR_HOLIDAY;
    public static final long COLOR_SUNDAY;
    public static final long COLOR_SATURDAY;
    public static final long COLOR_SURFACE;
    public static final long COLOR_TEXT_PRIMARY;
    public static final long COLOR_TEXT_SECONDARY;
    public static final long COLOR_SHADOW;
    public static final long COLOR_RIPPLE;
    public static final long COLOR_BORDER;
    public static final long COLOR_ACCENT;

    static {
        ColorKt.Color(4292001727L);
        // Primary and secondary text get the same value from separate calls, so changing one
        // leaves the other as it is.
        COLOR_TEXT_PRIMARY = ColorKt.Color(4278229452L);
        COLOR_TEXT_SECONDARY = ColorKt.Color(4278229452L);
        COLOR_DIVIDER = ColorKt.Color(4278278043L);
        COLOR_SURFACE = ColorKt.Color(4292668872L);
        COLOR_ACCENT = ColorKt.Color(4294961664L);
        COLOR_BORDER = ColorKt.Color(4291559424L);
        // Holidays in red, today in blue.
        COLOR_HOLIDAY = ColorKt.Color(4294901760L);
        // Sunday is tied to the holiday color, so the two always match.
        COLOR_SUNDAY = COLOR_HOLIDAY;
        // Saturday, event and border share one value, but each comes from its own call.
        COLOR_SATURDAY = ColorKt.Color(4291559424L);
        COLOR_TODAY = ColorKt.Color(4278190335L);
        COLOR_EVENT = ColorKt.Color(4291559424L);
        // These two pass int literals, so the Int overload of Color is used; the other values
        // exceed Integer.MAX_VALUE and need long literals.
        COLOR_SHADOW = ColorKt.Color(587202559);
        COLOR_RIPPLE = ColorKt.Color(1141903376);
        COLOR_HIGHLIGHT = ColorKt.Color(4287383039L);
    }
}
