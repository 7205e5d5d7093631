package settings;

import android.text.TextUtils;

/**
 * Small helpers for the settings: comparing stored values and naming the on/off settings that the
 * data manager writes.
 */
public final class SettingsHelper {

    private SettingsHelper() {
    }

    /** True when both are null or both hold the same text. */
    public static boolean areEqual(String first, String second) {
        return TextUtils.equals(first, second);
    }

    /**
     * The on/off settings kept with the account (AccountSettings), each under its preference key.
     */
    public enum SettingKey {
        NOTE_ICON("enableNoteIcon"),
        BIRTHDAY_ICON("enableBirthdayIcon"),
        PERSONAL_EVENT_ICON("enablePersonalEventIcon"),
        MOON_PHASE_ICON("enableCalendarMoonPhaseIcon"),
        SHOW_NOTES_VIEW("showNotesView"),
        SHOW_BIRTHDAY_VIEW("showBirthdayView");

        public final String key;

        SettingKey(String key) {
            this.key = key;
        }
    }
}
