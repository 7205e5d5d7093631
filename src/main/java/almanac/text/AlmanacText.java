/*
 * Turns almanac indices and yunolunar model objects into display text for a given locale, looking
 * each name up through localisation objects held on UserStore. Some localisations are UserStore
 * fields that the getters here create on first use and then reuse; others come from UserStore
 * getter methods. The single lookups return one name each. The chong-sha methods build phrases
 * whose wording depends on whether the locale is "zh", "en" or anything else. The format methods
 * join one line per list entry, each prefixed by the matching entry of a caller-supplied label
 * array, and trim the result.
 */
package almanac.text;

import android.content.Context;

import com.velrobex.almanac.base.model.yunolunar.GodDirection;
import com.velrobex.almanac.base.model.yunolunar.ZodiacChongSha;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import localisation.BranchLocalisation;
import localisation.ElementLocalisation;
import localisation.HourLocalisation;
import localisation.StarLocalisation;
import localisation.StemLocalisation;

import store.UserStore;

public class AlmanacText {
    /**
     * Twelve two-hour ranges in order, starting at 11:00PM. Index 0 is the range that crosses
     * midnight, and each later index moves two hours on, so index 6 is 11:00AM - 12:59PM.
     */
    public static final String[] HOUR_RANGES = {
        "11:00PM - 12:59AM",
        "1:00AM - 2:59AM",
        "3:00AM - 4:59AM",
        "5:00AM - 6:59AM",
        "7:00AM - 8:59AM",
        "9:00AM - 10:59AM",
        "11:00AM - 12:59PM",
        "1:00PM - 2:59PM",
        "3:00PM - 4:59PM",
        "5:00PM - 6:59PM",
        "7:00PM - 8:59PM",
        "9:00PM - 10:59PM"
    };

    /**
     * Creates the stem localisation with 0 on the first call if UserStore holds none, then reuses
     * it. The branch, element, star and hour getters below follow the same pattern with their own
     * fields.
     */
    public static String getStemName(Context context, int index, String locale) {
        if (UserStore.stemLocalisation == null) {
            UserStore.stemLocalisation = new StemLocalisation(0);
        }
        return UserStore.stemLocalisation.getName(context, index, locale);
    }

    /**
     * Shares UserStore.branchLocalisation with getBranchDisplayName, so whichever of the two runs
     * first creates it.
     */
    public static String getBranchName(Context context, int index, String locale) {
        if (UserStore.branchLocalisation == null) {
            UserStore.branchLocalisation = new BranchLocalisation(0);
        }
        return UserStore.branchLocalisation.getName(context, index, locale);
    }

    /**
     * Uses the same instance as getBranchName but asks for the display form instead of the plain
     * name.
     */
    public static String getBranchDisplayName(Context context, int index, String locale) {
        if (UserStore.branchLocalisation == null) {
            UserStore.branchLocalisation = new BranchLocalisation(0);
        }
        return UserStore.branchLocalisation.getDisplayName(context, index, locale);
    }

    public static String getElementName(Context context, int index, String locale) {
        if (UserStore.elementLocalisation == null) {
            UserStore.elementLocalisation = new ElementLocalisation(0);
        }
        return UserStore.elementLocalisation.getName(context, index, locale);
    }

    /**
     * Zodiac, month and compass lookups go through UserStore getter methods rather than a null
     * check here.
     */
    public static String getZodiacName(Context context, int index, String locale) {
        return UserStore.getZodiacLocalisation().getName(context, index, locale);
    }

    public static String getMonthName(Context context, int index, String locale) {
        return UserStore.getMonthLocalisation().getName(context, index, locale);
    }

    public static String getMonthDisplayName(Context context, int index, String locale) {
        return UserStore.getMonthLocalisation().getDisplayName(context, index, locale);
    }

    public static String getCompassName(Context context, int index, String locale) {
        return UserStore.getCompassLocalisation().getName(context, index, locale);
    }

    /**
     * Star and hour localisations are created with 1, where stems, branches and elements use 0.
     */
    public static String getStarName(Context context, int index, String locale) {
        if (UserStore.starLocalisation == null) {
            UserStore.starLocalisation = new StarLocalisation(1);
        }
        return UserStore.starLocalisation.getName(context, index, locale);
    }

    /**
     * Joins the god name and the compass-direction name with no separator; both indices come from
     * the GodDirection.
     */
    public static String getGodDirectionText(Context context, GodDirection direction, String locale) {
        int god = direction.getGod();
        String godName = UserStore.getGodLocalisation().getName(context, god, locale);
        int dir = direction.getCompassDirection();
        String directionName = UserStore.getDirectionLocalisation().getName(context, dir, locale);
        return godName + directionName;
    }

    /**
     * The returned text depends only on isLucky: true gives "吉" and false gives "凶". The luck
     * localisation is still created on first use and checked for null, but neither it nor context
     * affects the result.
     */
    public static String getFortuneText(Context context, boolean isLucky) {
        if (UserStore.luckLocalisation == null) {
            UserStore.luckLocalisation = new app.localisation.CompassDirectionLocalisation(1);
        }
        Objects.requireNonNull(UserStore.luckLocalisation);
        return isLucky ? "吉" : "凶";
    }

    public static String getHourName(Context context, int zhiIndex, String locale) {
        if (UserStore.hourLocalisation == null) {
            UserStore.hourLocalisation = new HourLocalisation(1);
        }
        return UserStore.hourLocalisation.getName(context, zhiIndex, locale);
    }

    /**
     * Looks up both lucky zodiacs of the chong-sha and joins them with a single space.
     */
    public static String getLuckyZodiacPair(Context context, ZodiacChongSha chongSha, String locale) {
        String lucky1 = UserStore.getZodiacLocalisation().getName(context, chongSha.getLuckyZodiac1(), locale);
        String lucky2 = UserStore.getZodiacLocalisation().getName(context, chongSha.getLuckyZodiac2(), locale);
        return lucky1 + " " + lucky2;
    }

    public static String getBranchShortName(Context context, int index, String locale) {
        return UserStore.getBranchShortLocalisation().getName(context, index, locale);
    }

    /**
     * For "zh", and for any locale other than "en", the phrase is: day zodiac, clash marker,
     * clashing zodiac, both short branch names in brackets, the age and the sha direction with
     * every "正" removed. The two forms differ only in simplified versus traditional characters.
     * "en" gets only the day and clashing zodiacs. The comparison ignores case, and a null locale
     * throws.
     */
    public static String getChongShaText(Context context, ZodiacChongSha chongSha, String locale) {
        String chongZodiac = UserStore.getZodiacLocalisation().getName(context, chongSha.getChongZodiac(), locale);
        String sZodiac = UserStore.getZodiacLocalisation().getName(context, chongSha.getZhiIndex(), locale);
        // Concatenates the short branch name of the day's branch index with that of the clashing
        // zodiac index, both from the same localisation.
        String zodiacS = UserStore.getBranchShortLocalisation().getName(context, chongSha.getZhiIndex(), locale) + UserStore.getBranchShortLocalisation().getName(context, chongSha.getChongZodiac(), locale);
        String direction = UserStore.getDirectionLocalisation().getName(context, chongSha.getShaDirection(), locale);

        if (locale.equalsIgnoreCase("zh")) {
            return sZodiac + "日冲" + chongZodiac + "(" + zodiacS + ")" + chongSha.getChongShaAge() + "岁煞" + direction.replace("正", "");
        } else if (locale.equalsIgnoreCase("en")) {
            return "Day of " + sZodiac + "; Clashing with " + chongZodiac;
        }
        return sZodiac + "日沖" + chongZodiac + "(" + zodiacS + ")" + chongSha.getChongShaAge() + "歲煞" + direction.replace("正", "");
    }

    /**
     * Always uses the English zodiac name, lowercased, and searches the app package's drawables;
     * an English name such as Tiger resolves ic_zodiac_tiger. Android's getIdentifier returns 0
     * when no drawable has that name.
     */
    public static int getZodiacIconResId(Context context, int zodiacIndex) {
        String zodiacName = getZodiacName(context, zodiacIndex, "en").toLowerCase();
        String resName = "ic_zodiac_" + zodiacName;
        return context.getResources().getIdentifier(resName, "drawable", context.getPackageName());
    }

    /**
     * Produces one line per hour: the label followed directly by "(zodiac) lucky1 lucky2", with no
     * space after the label as formatDirections and formatClashes add. hourLabels needs at least
     * as many entries as hours, or indexing throws. An empty list gives an empty string.
     */
    public static String formatLuckyZodiacs(Context context, String[] hourLabels, List<ZodiacChongSha> hours, String locale) {
        List<String> pairs = new ArrayList<>();
        for (int i = 0; i < hours.size(); i++) {
            ZodiacChongSha hour = hours.get(i);
            String luckyZodiac1 = UserStore.getZodiacLocalisation().getName(context, hour.getLuckyZodiac1(), locale);
            String luckyZodiac2 = UserStore.getZodiacLocalisation().getName(context, hour.getLuckyZodiac2(), locale);
            String zodiac = UserStore.getZodiacLocalisation().getName(context, hour.getZhiIndex(), locale);
            String pairText = "(" + zodiac + ") " + luckyZodiac1 + " " + luckyZodiac2;
            pairs.add(pairText);
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < pairs.size(); i++) {
            sb.append(hourLabels[i])
                .append(pairs.get(i))
                .append("\n");
        }
        // trim drops the final newline, along with any whitespace at the very start of the first
        // label or end of the last pair.
        return sb.toString().trim();
    }

    /**
     * Writes one line per direction: label, a space and the localised compass name. The god part
     * of each GodDirection is not used here.
     */
    public static String formatDirections(Context context, String[] hourLabels, List<GodDirection> directions, String locale) {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < directions.size(); i++) {
            String hourLabel = hourLabels[i];
            GodDirection direction = directions.get(i);
            int compassIndex = direction.getCompassDirection();
            String directionName = UserStore.getDirectionLocalisation().getName(context, compassIndex, locale);

            sb.append(hourLabel)
                .append(" ")
                .append(directionName)
                .append("\n");
        }
        return sb.toString().trim();
    }

    /**
     * The parameter named List holds the per-hour clashes. In List<String> on the next line the
     * name still means the java.util type, because Java resolves it in a type context.
     */
    public static String formatClashes(Context context, String[] hourLabels, List<ZodiacChongSha> List, String locale) {
        List<String> clashes = new ArrayList<>();

        for (int i = 0; i < List.size(); i++) {
            ZodiacChongSha clash = List.get(i);
            // Here sZodiac is the clashing zodiac, unlike getChongShaText, and the per-hour text
            // leaves out the age.
            String sZodiac = UserStore.getZodiacLocalisation().getName(context, clash.getChongZodiac(), locale);
            String zodiacS = UserStore.getBranchShortLocalisation().getName(context, clash.getZhiIndex(), locale) + UserStore.getBranchShortLocalisation().getName(context, clash.getChongZodiac(), locale);
            String direction = UserStore.getDirectionLocalisation().getName(context, clash.getShaDirection(), locale);

            String clashText;
            // Uses the same three-way choice as getChongShaText: "zh", "en", and the traditional
            // form for every other locale.
            if (locale.equalsIgnoreCase("zh")) {
                clashText = "冲" + sZodiac + "(" + zodiacS + ")" + "煞" + direction.replace("正", "");
            } else if (locale.equalsIgnoreCase("en")) {
                clashText = "Clashing with " + sZodiac;
            } else {
                clashText = "沖" + sZodiac + "(" + zodiacS + ")" + "煞" + direction.replace("正", "");
            }
            clashes.add(clashText);
        }

        StringBuilder sb = new StringBuilder();
        // Labels are indexed in step with clashes, so hourLabels needs at least as many entries as
        // the list.
        for (int i = 0; i < clashes.size(); i++) {
            sb.append(hourLabels[i])
                .append(" ")
                .append(clashes.get(i))
                .append("\n");
        }

        return sb.toString().trim();
    }
}
