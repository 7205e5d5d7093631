package years;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads a list of years written as text, e.g. "2025,2026,2027".
 */
public final class YearListParser {

    private YearListParser() {
    }

    /**
     * The years of the text, earliest first, each once; parts that are not numbers are skipped and
     * a null or empty text gives no years.
     */
    public static List<Integer> parse(String text) {
        List<Integer> years = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return years;
        }
        for (String part : text.split(",")) {
            try {
                Integer year = Integer.valueOf(part.trim());
                if (!years.contains(year)) {
                    years.add(year);
                }
            } catch (NumberFormatException ignored) {
                // not a year
            }
        }
        Collections.sort(years);
        return years;
    }
}
