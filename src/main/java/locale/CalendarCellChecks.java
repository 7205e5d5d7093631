package locale;

import android.content.Context;

import java.util.Locale;

/**
 * Language names for the settings screen.
 */
public final class CalendarCellChecks {

    private CalendarCellChecks() {
    }

    /** The language of code named in itself ("es" gives "Español"), capitalised. */
    public static String getLanguageDisplayName(Context context, String code) {
        Locale locale = new Locale(code);
        String name = locale.getDisplayLanguage(locale);
        if (name.isEmpty()) {
            return code;
        }
        return name.substring(0, 1).toUpperCase(locale) + name.substring(1);
    }
}
