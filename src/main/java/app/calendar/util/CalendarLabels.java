/*
 * Static helpers that pick text for the calendar. getFestTitle scans a CalvoRio's labels for a
 * case-insensitive locale match. getShortWeekday turns the app's preferred language into a
 * DateFormatSymbols locale and returns one abbreviated weekday.
 */
package app.calendar.util;

import android.content.Context;

import app.settings2.LanguagePrefs;

import com.velrobex.calendardatamodel.model.CalvoRio;

import java.text.DateFormatSymbols;
import java.util.Locale;

public class CalendarLabels {

    public static String getFestTitle(String language, CalvoRio calvoRio) {

        for (int i=0; i<calvoRio.getFestLabels().size(); i++){

            if (calvoRio.getFestLabels().get(i).getLocaleName().equalsIgnoreCase(language)) {
                return calvoRio.getFestLabels().get(i).getTitle();
            }

        }
        // With no match, the first label wins; for example, language en with labels ms and fr
        // returns the ms title. An empty list gives an empty string.
        if (!calvoRio.getFestLabels().isEmpty()){
            //if the fest title in the specific language is not found
            //return the first fest title in list
            return calvoRio.getFestLabels().get(0).getTitle();
        }

        return "";
    }

    public static String getShortWeekday(Context context, int day) {

        String language = LanguagePrefs.getPreferredLanguage(context);

        DateFormatSymbols dfs;
        // contains is case-sensitive, so only lowercase tw or hk select those regions.
        if (language.contains("zh")){
            if (language.contains("tw")){
                dfs = new DateFormatSymbols(Locale.TAIWAN);
            } else if (language.contains("hk")){
                Locale locale = new Locale("zh", "HK");
                dfs = new DateFormatSymbols(locale);
            } else{
                dfs = new DateFormatSymbols(Locale.CHINESE);
            }

        }
        else {
            dfs = new DateFormatSymbols(new Locale(language));
        }

        String[] shortWeekdays= dfs.getShortWeekdays();

        // getShortWeekdays has eight entries with index 0 empty, so day is a Calendar weekday from
        // 1 to 7; 0 returns an empty string and 8 throws.
        return shortWeekdays[day];
    }

}
