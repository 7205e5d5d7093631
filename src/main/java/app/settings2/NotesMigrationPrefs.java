/*
 * Reports the stored notes-migration flag, which is false when the flag was never saved.
 */
package app.settings2;

import android.content.Context;

import app.prefs.AppPrefs;

public class NotesMigrationPrefs {

    public static boolean hasMigratedNotes(Context context) {
        return AppPrefs.getBoolean(context, "HasMigratedToCalendarNotesRoomData", false);
    }

}
