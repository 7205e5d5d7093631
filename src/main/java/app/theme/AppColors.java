package app.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Colors shared by the app's Compose screens, as packed Compose color values.
 */
public final class AppColors {

    /** Tint of the icons on the colored top bars. */
    public static final long iconTint = ColorKt.Color(0xFFFFFFFFL);

    private AppColors() {
    }
}
