package lunar;

import android.content.Context;

import java.util.Locale;

/**
 * What the almanac texts are built with: the app's context, for the labels, and its locale, for
 * the dates.
 */
public class LunarSettings {

    public final Context context;
    public final Locale locale;

    public LunarSettings(Context context, Locale locale) {
        this.context = context;
        this.locale = locale;
    }
}
