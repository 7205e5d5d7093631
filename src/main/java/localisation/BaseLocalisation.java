package localisation;

import android.content.Context;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import app.util.ContentUtils;

/**
 * The names and texts of one almanac list (stems, branches, solar terms ...) in the app's
 * languages, read once from the asset that getAssetPath() names (or a downloaded copy under
 * getFileName(), as the other data files) and kept for every later lookup.
 * <p>
 * The asset is plain UTF-8 text. Lines starting with "#" and blank lines are skipped. A line
 * "[name]" starts the names and "[text]" the texts; every other line is one entry,
 * tab-separated: its number, then one column per language in the order zh, zh_tw, en, es, as
 * many as the constructor's languageCount. A name is the short label ("甲", "正"); a text is the
 * form shown on its own ("正月"), the same as the name where a list has no longer form. The
 * number is the index a lookup arrives with after its subclass's shift, so a list whose
 * subclass shifts names by one numbers its names from 1. An empty column falls back to
 * Chinese for zh_tw, then to English, then to Chinese.
 */
public abstract class BaseLocalisation {

    /**
     * The language columns of a line, in file order.
     */
    public static final String[] LANGUAGES = {"zh", "zh_tw", "en", "es"};
    private static final int ZH = 0;
    private static final int ZH_TW = 1;
    private static final int EN = 2;

    /**
     * Parsed files by asset path; each holds the name entries and the text entries by number.
     */
    private static final Map<String, Map<String, Map<Integer, String[]>>> TABLES = new HashMap<>();

    private final int languageCount;

    public BaseLocalisation(int languageCount) {
        this.languageCount = languageCount;
    }

    public abstract String getAssetPath();

    /**
     * The name of a downloaded copy of the asset, which takes its place when present.
     */
    public abstract String getFileName();

    public String getLocalisedText(Context context, int index, String appLang) {
        return lookUp(context, "text", index, appLang);
    }

    public String getLocalisedName(Context context, int index, String appLang) {
        return lookUp(context, "name", index, appLang);
    }

    public final String getName(Context context, int index, String appLang) {
        return getLocalisedName(context, index, appLang);
    }

    public final String getDisplayName(Context context, int index, String appLang) {
        return getLocalisedText(context, index, appLang);
    }

    private String lookUp(Context context, String section, int index, String appLang) {
        String[] columns = read(context).get(section).get(index);
        if (columns == null) {
            throw new IndexOutOfBoundsException("No " + section + " " + index + " in " + getAssetPath());
        }
        int language = languageColumn(appLang);
        String value = column(columns, language);
        if (value.isEmpty() && language == ZH_TW) {
            value = column(columns, ZH);
        }
        if (value.isEmpty()) {
            value = column(columns, EN);
        }
        return value.isEmpty() ? column(columns, ZH) : value;
    }

    private static String column(String[] columns, int language) {
        return language < columns.length ? columns[language].trim() : "";
    }

    /**
     * "zh_tw", "zh-TW" and "zh_hk" read traditional Chinese, any other "zh" simplified; a
     * language the file has no column for reads English.
     */
    private int languageColumn(String appLang) {
        String lang = appLang == null ? "" : appLang.toLowerCase().replace('-', '_');
        int language = EN;
        if (lang.startsWith("zh")) {
            language = lang.contains("tw") || lang.contains("hk") || lang.contains("hant") ? ZH_TW : ZH;
        } else {
            for (int i = 0; i < LANGUAGES.length; i++) {
                if (lang.equals(LANGUAGES[i]) || lang.startsWith(LANGUAGES[i] + "_")) {
                    language = i;
                }
            }
        }
        return language < languageCount ? language : EN;
    }

    private Map<String, Map<Integer, String[]>> read(Context context) {
        synchronized (TABLES) {
            Map<String, Map<Integer, String[]>> table = TABLES.get(getAssetPath());
            if (table == null) {
                String content;
                try {
                    content = ContentUtils.readDataFile(context, getAssetPath(), getFileName());
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                table = new HashMap<>();
                table.put("name", new HashMap<>());
                table.put("text", new HashMap<>());
                Map<Integer, String[]> entries = table.get("name");
                for (String line : content.split("\r?\n")) {
                    if (line.trim().isEmpty() || line.startsWith("#")) {
                        continue;
                    }
                    if (line.startsWith("[")) {
                        entries = table.get(line.trim().substring(1, line.trim().length() - 1));
                        continue;
                    }
                    String[] parts = line.split("\t", -1);
                    String[] columns = new String[Math.min(languageCount, parts.length - 1)];
                    System.arraycopy(parts, 1, columns, 0, columns.length);
                    entries.put(Integer.parseInt(parts[0].trim()), columns);
                }
                TABLES.put(getAssetPath(), table);
            }
            return table;
        }
    }
}
