package app.birthday;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Colors of the birthday screen, as packed Compose color values.
 */
public final class BirthdayColors {

    /** Top bar background. */
    public static final long topAppBar = ColorKt.Color(0xFF1565C0L);

    /** Background of the search bar that replaces the top bar. */
    public static final long searchBarBackground = ColorKt.Color(0xFF0D47A1L);

    /** Background of a day's header row in the list. */
    public static final long dayHeader = ColorKt.Color(0xFFE3F2FDL);

    /** Text of the "in N days" labels. */
    public static final long daysToGo = ColorKt.Color(0xFFD81B60L);

    private BirthdayColors() {
    }
}
