package theme.colors;

import graphics.ComposableLambdas;

import palette.MapOptions;

/**
 * Shared color constants. Several entries hold equal numbers but are separate fields, so changing
 * one number leaves the others unchanged.
 */
public final class ThemeColors {
    public static final long COLOR_OVERLAY = ComposableLambdas.colorOf(2298478591L);
    public static final long COLOR_SCRIM = ComposableLambdas.colorOf(2281701376L);
    public static final long COLOR_WHITE = ComposableLambdas.colorOf(4294967295L);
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
        ComposableLambdas.colorOf(4292001727L);
        // Primary and secondary text use the same value. Editing one does not change the other.
        COLOR_TEXT_PRIMARY = ComposableLambdas.colorOf(4278229452L);
        COLOR_TEXT_SECONDARY = ComposableLambdas.colorOf(4278229452L);
        COLOR_DIVIDER = ComposableLambdas.colorOf(4278278043L);
        COLOR_SURFACE = ComposableLambdas.colorOf(4292668872L);
        COLOR_ACCENT = ComposableLambdas.colorOf(4294961664L);
        COLOR_BORDER = ComposableLambdas.colorOf(4291559424L);
        MapOptions.Companion materialColors = MapOptions.COMPANION;
        COLOR_HOLIDAY = MapOptions.PRIMARY_COLOR;
        // Sunday is tied to the holiday color from MapOptions, so the two always match.
        COLOR_SUNDAY = COLOR_HOLIDAY;
        // Saturday, event and border colors share this number but are independent fields.
        COLOR_SATURDAY = ComposableLambdas.colorOf(4291559424L);
        COLOR_TODAY = MapOptions.SECONDARY_COLOR;
        COLOR_EVENT = ComposableLambdas.colorOf(4291559424L);
        // These two go through colorOfInt with int arguments, unlike the long-based colorOf calls.
        COLOR_SHADOW = ComposableLambdas.colorOfInt(587202559);
        COLOR_RIPPLE = ComposableLambdas.colorOfInt(1141903376);
        COLOR_HIGHLIGHT = ComposableLambdas.colorOf(4287383039L);
    }
}
