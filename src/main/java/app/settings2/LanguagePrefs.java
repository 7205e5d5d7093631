package app.settings2;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

import app.prefs.AppPrefs;

public class LanguagePrefs {

    /**
     * A saved language takes priority. Otherwise the language comes from the default locale.
     */
    public static String getPreferredLanguage(Context context) {
        String preferredLanguage = AppPrefs.getString(context, "preferredLanguageKey");

        if (!TextUtils.isEmpty(preferredLanguage))
            return preferredLanguage;

        Locale currentLocale = Locale.getDefault();
        preferredLanguage = currentLocale.getLanguage();

        // For HK or TW countries the lowercased country is appended, "hk" read as "tw", so zh-TW
        // and zh-HK give "zh_tw".
        if (currentLocale.getCountry().toLowerCase().contains("hk") || currentLocale.getCountry().toLowerCase().contains("tw")) {
            preferredLanguage = preferredLanguage.replace("-","_").replace("hk","tw");
            if (!preferredLanguage.contains("_")) {
                preferredLanguage = preferredLanguage + "_" + currentLocale.getCountry().toLowerCase().replace("hk","tw");
            }
        }

        return preferredLanguage;
    }

    /**
     * The language code that localised labels are matched against, e.g. "es"; the same as
     * getPreferredLanguage.
     */
    public static String getLanguageCode(Context context) {
        return getPreferredLanguage(context);
    }

    public static Locale getPreferredLocale(Context context) {
        String language = getPreferredLanguage(context);

        Locale locale;
        // Chinese codes split on "_" or "-" with the country uppercased, so "zh_tw" gives zh_TW
        // and a bare "zh" gives zh_CN. Any other code is passed whole as the language.
        if (language.contains("zh")) {
            if (language.contains("_")) {
                locale = new Locale(language.split("_")[0], language.split("_")[1].toUpperCase());
            } else if (language.contains("-")) {
                locale = new Locale(language.split("-")[0], language.split("-")[1].toUpperCase());
            } else {
                locale = new Locale("zh", "CN");
            }
        } else {
            locale = new Locale(language);
        }

        return locale;
    }

    /**
     * base with its texts in the language picked in the settings, for a screen's
     * attachBaseContext; base itself while the device's language is followed. The application's
     * texts (those the view models read) follow too, as the reminder job sets them.
     */
    public static Context localise(Context base) {
        boolean picked = !TextUtils.isEmpty(AppPrefs.getString(base, "preferredLanguageKey"));
        Resources app = base.getApplicationContext().getResources();
        Configuration appConfiguration = new Configuration(app.getConfiguration());
        Locale locale = picked ? getPreferredLocale(base) : Resources.getSystem().getConfiguration().locale;
        appConfiguration.setLocale(locale);
        app.updateConfiguration(appConfiguration, app.getDisplayMetrics());
        if (!picked) {
            return base;
        }
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        return base.createConfigurationContext(configuration);
    }
}
