package localization;

import com.velrobex.yunocalendar.revamp.data.remote.model.Category;
import com.velrobex.yunocalendar.revamp.data.remote.model.LocalizedLabel;
import com.velrobex.yunocalendar.revamp.data.remote.model.Subcategory;

import java.util.List;

/**
 * Picks the label of a language among the discover data's localised labels.
 */
public final class LabelMatcher {

    private LabelMatcher() {
    }

    /**
     * Whether the label is written in the language (a code such as "es"), case aside. Two aliases
     * match as well: "zh_cn" accepts "zh" and "zh_tw" accepts "zh-tw".
     */
    public static boolean matchesLanguage(LocalizedLabel label, String languageCode) {
        String locale = label.getLocaleName();
        return locale.equalsIgnoreCase(languageCode)
                || ("zh_cn".equals(languageCode) && "zh".equals(locale))
                || ("zh_tw".equals(languageCode) && "zh-tw".equals(locale));
    }

    /**
     * The title in the language, else the English one, else null.
     */
    public static String getTitle(List<LocalizedLabel> labels, String languageCode) {
        for (LocalizedLabel label : labels) {
            if (matchesLanguage(label, languageCode)) {
                return label.getTitle();
            }
        }
        for (LocalizedLabel label : labels) {
            if (matchesLanguage(label, "en")) {
                return label.getTitle();
            }
        }
        return null;
    }

    /**
     * The category's title in the language, else in English; "" for none or a null category.
     */
    public static String getCategoryTitle(Category category, String languageCode) {
        String title = category == null ? null : getTitle(category.getLabels(), languageCode);
        return title == null ? "" : title;
    }

    /**
     * The subcategories' titles joined by ", "; "" for none.
     */
    public static String getSubcategoriesTitle(List<Subcategory> subcategories, String languageCode) {
        StringBuilder titles = new StringBuilder();
        if (subcategories != null) {
            for (Subcategory subcategory : subcategories) {
                String title = getTitle(subcategory.getLabels(), languageCode);
                if (title != null) {
                    titles.append(titles.length() == 0 ? "" : ", ").append(title);
                }
            }
        }
        return titles.toString();
    }
}
