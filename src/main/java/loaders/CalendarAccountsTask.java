package loaders;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Callable;

import accounts.CalendarAccountPrefs;
import model.CalendarAccount;
import reader.CalendarReader;

/**
 * Loads the device's calendars for the account dialog, each with the user's saved choice (shown
 * or hidden, custom colour) on it. Needs READ_CALENDAR; without it the call throws
 * SecurityException.
 */
public class CalendarAccountsTask implements Callable<List<CalendarAccount>> {

    public final Context context;

    /** The caller's load flags, as in accounts.CalendarAccountTask. */
    public final int flags;

    public CalendarAccountsTask(Context context, int flags) {
        this.context = context.getApplicationContext();
        this.flags = flags;
    }

    @Override
    public List<CalendarAccount> call() {
        return CalendarAccountPrefs.apply(context, CalendarReader.getAccounts(context));
    }
}
