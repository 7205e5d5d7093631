package accounts;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import model.CalendarAccount;
import reader.CalendarReader;

/**
 * Lists the device's calendar accounts (their account names, each once) whose calendars are
 * shown (the device's visibility, or the user's choice in the account dialog), for the
 * owner-account summary of the calendar settings. Needs READ_CALENDAR.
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
        List<CalendarAccount> accounts = CalendarAccountPrefs.apply(context, CalendarReader.getAccounts(context));
        for (CalendarAccount account : accounts) {
            if (account.selected && account.accountName != null && !names.contains(account.accountName)) {
                names.add(account.accountName);
            }
        }
        return names;
    }
}
