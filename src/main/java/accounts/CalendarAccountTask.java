package accounts;

import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Lists the device's calendar accounts (their account names, each once) whose calendars are
 * visible, for the owner-account summary of the calendar settings. Needs READ_CALENDAR.
 */
public class CalendarAccountTask implements Callable<List<String>> {

    public final Context context;

    public final int flags;

    public CalendarAccountTask(Context context, int flags) {
        this.context = context.getApplicationContext();
        this.flags = flags;
    }

    @Override
    public List<String> call() {
        List<String> names = new ArrayList<>();
        String[] projection = {CalendarContract.Calendars.ACCOUNT_NAME};
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, projection,
                CalendarContract.Calendars.VISIBLE + " = ?", new String[]{"1"}, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String name = cursor.getString(0);
                if (name != null && !names.contains(name)) {
                    names.add(name);
                }
            }
        }
        return names;
    }
}
