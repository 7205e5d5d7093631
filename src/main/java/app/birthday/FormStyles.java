package app.birthday;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Sizes (in dp) and colors of the birthday form: the date card and its round icon, and the labels
 * of the text fields.
 */
public final class FormStyles {

    /** Space above the card, where the upper half of the round icon sits. */
    public static final float cardTopPadding = 36;

    /** Diameter of the round icon above the card. */
    public static final float iconSize = 72;

    /** Fill of the round icon. */
    public static final long iconBackgroundColor = ColorKt.Color(0xFF1565C0L);

    /** Color of a text field's label while the field is empty. */
    public static final long labelColor = ColorKt.Color(0xFF9E9E9EL);

    private FormStyles() {
    }
}
