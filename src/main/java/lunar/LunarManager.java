/*
 * Builds the lunar display's rows from a day's almanac and answers taps on them. showLunar clears
 * the shared rows list, fills it through addRows, then passes one item per row and the day's full
 * date to onLunarList. add creates each row and appends it in list order, and addList does the
 * same for the activity and god lists. onRowClicked reads the same rows by position, so a position
 * refers to the list delivered last. Only the next-solar-term row can get a jumpTo day; a tap on
 * any other row opens its details.
 */
package lunar;

import android.content.Context;

import com.velrobex.almanac.base.model.yunolunar.GodDirection;
import com.velrobex.almanac.base.model.yunolunar.YunoLunar;
import com.velrobex.almanac.base.model.yunolunar.ZodiacChongSha;
import com.velrobex.colombiacalendar.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import almanac.text.AlmanacText;
import app.calendar.CalendarItem;

/**
 * Turns a day's almanac (YunoLunar) into the rows of the lunar display: the lunar date, the
 * pillars, zodiac, officer, mansion, deity, clash, god directions, the solar term and the
 * suitable and unsuitable activities. A tapped row hands its details to the callback, or, for the
 * solar term row, the term's day.
 */
public class LunarManager {

    /**
     * Receives what the manager builds.
     */
    public interface Callback {
        /**
         * The items come in rows order, so an item's position here is the position onRowClicked
         * expects back.
         */
        void onLunarList(String date, ArrayList<CalendarItem> calendarItems);

        void onLunarDetails(String header, String details, ArrayList<CalendarItem> calendarItems);

        /**
         * Gets a clone of the row's jumpTo, so changes made by the receiver don't reach the stored
         * row.
         */
        void onCalendarChanged(Calendar calendar);
    }

    /**
     * One shown row with what a tap on it opens.
     */
    public static class Row {
        /**
         * The shown item; its title, "label: value", is also the header of the details.
         */
        public final CalendarItem item;
        public final String details;
        /**
         * Never null: add puts an empty list in when none is given.
         */
        public final ArrayList<CalendarItem> items;
        /**
         * The day a tap moves to instead of opening details, or null.
         */
        public Calendar jumpTo;

        public Row(CalendarItem item, String details, ArrayList<CalendarItem> items) {
            this.item = item;
            this.details = details;
            this.items = items;
        }
    }

    /**
     * Gives the context for resource strings and almanac lookups, and the locale of the date line.
     */
    public final LunarSettings settings;
    /**
     * The rows of the day shown last, in list order.
     */
    public final ArrayList<Row> rows = new ArrayList<>();

    public LunarManager(LunarSettings settings) {
        this.settings = settings;
    }

    /**
     * Builds the rows of the day; a day outside the almanac (a null lunar) gives an empty list.
     */
    public void showLunar(Calendar calendar, YunoLunar lunar, Callback callback) {
        // Clearing first means a null lunar leaves no rows from the day before, so taps on old
        // positions are ignored.
        rows.clear();
        if (lunar != null) {
            addRows(lunar);
        }
        ArrayList<CalendarItem> items = new ArrayList<>();
        for (Row row : rows) {
            items.add(row.item);
        }
        // FULL style gives the weekday, day, month and year in the settings' locale.
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.FULL, settings.locale);
        // The almanac's lookup moves the calendar into its calculation zone, keeping its day.
        dateFormat.setTimeZone(calendar.getTimeZone());
        callback.onLunarList(dateFormat.format(calendar.getTime()), items);
    }

    /**
     * A tap on the row at the position.
     */
    public void onRowClicked(int position, Callback callback) {
        // Positions outside the current rows, such as -1 or a position from an older, longer list,
        // are ignored.
        if (position < 0 || position >= rows.size()) {
            return;
        }
        Row row = rows.get(position);
        if (row.jumpTo != null) {
            callback.onCalendarChanged((Calendar) row.jumpTo.clone());
        } else {
            callback.onLunarDetails(row.item.title, row.details, row.items);
        }
    }

    private void addRows(YunoLunar lunar) {
        Context context = settings.context;
        String lunarDate = AlmanacNames.lunarDate(context, lunar);
        String lunarYear = AlmanacNames.lunarYear(context, lunar);
        // Type 1 marks the top row; the other rows use 3, and addList's sub-headers use 2.
        add(1, R.string.almanac_lunar_date, lunarDate + " · " + lunarYear, true,
                context.getString(R.string.almanac_lunar_date_details, lunarYear, lunarDate, lunar.lunarMonthDays), null);
        String[] hourNames = AlmanacNames.hourNames(context);

        ArrayList<CalendarItem> hours = new ArrayList<>();
        // Indexes hours 0 to 11, so the almanac's hour deity, good-flag and pillar lists need at
        // least 12 entries. Each line joins the hour name, the hour pillar, the deity and the
        // fortune text.
        for (int hour = 0; hour < 12; hour++) {
            int deity = lunar.hourDeityIndices.get(hour);
            boolean good = lunar.hourGoodFlags.get(hour);
            hours.add(item(3, hourNames[hour] + " " + AlmanacNames.ganZhi(context, lunar.hourGanZhiIndices.get(hour))
                    + " " + AlmanacNames.deity(context, deity) + " " + AlmanacText.getFortuneText(context, good), null, good));
        }
        // Year, month and day pillars in that order; the details add the element of each pillar.
        String pillars = context.getString(R.string.almanac_pillars_text, AlmanacNames.ganZhi(context, lunar.yearGanZhiIndex),
                AlmanacNames.ganZhi(context, lunar.monthGanZhiIndex), AlmanacNames.ganZhi(context, lunar.dayGanZhiIndex));
        add(3, R.string.almanac_pillars, pillars, true, context.getString(R.string.almanac_pillars_details, pillars,
                AlmanacText.getElementName(context, lunar.yearFiveElements.element, AlmanacNames.ZH),
                AlmanacText.getElementName(context, lunar.monthFiveElements.element, AlmanacNames.ZH),
                AlmanacText.getElementName(context, lunar.dayFiveElements.element, AlmanacNames.ZH)), hours);

        add(3, R.string.almanac_zodiac, AlmanacNames.zodiac(context, lunar), true, null, null);
        // A negative officer index leaves the officer row out entirely.
        if (lunar.dayOfficerIndex >= 0) {
            add(3, R.string.almanac_officer, AlmanacNames.officer(context, lunar.dayOfficerIndex) + "日", true, null, null);
        }
        add(3, R.string.almanac_mansion, AlmanacText.getStarName(context, lunar.mansionIndex, AlmanacNames.ZH) + "宿 (" + AlmanacNames.mansionGroup(context, lunar.mansionGroup) + ")",
                true, null, null);
        // Deities 0, 1, 4, 5, 7 and 10 get "(黄道)" and a good row; deity 2, for example, gets
        // "(黑道)".
        boolean goodDay = AlmanacNames.isGoodDeity(lunar.dayDeityIndex);
        add(3, R.string.almanac_deity, AlmanacNames.deity(context, lunar.dayDeityIndex) + (goodDay ? " (黄道)" : " (黑道)"), goodDay, null, null);

        ArrayList<CalendarItem> clashes = new ArrayList<>();
        // One sub-item per line of the formatted clash text. Each is marked not good, like the
        // clash row.
        for (String clash : AlmanacText.formatClashes(context, hourNames, lunar.hourZodiacChongSha, AlmanacNames.ZH).split("\n")) {
            clashes.add(item(3, clash, null, false));
        }
        ZodiacChongSha chongSha = lunar.zodiacChongSha;
        add(3, R.string.almanac_clash, AlmanacText.getChongShaText(context, chongSha, AlmanacNames.ZH), false,
                context.getString(R.string.almanac_clash_details, AlmanacText.getZodiacName(context, chongSha.getLuckyZodiac1(), AlmanacNames.ZH),
                        AlmanacText.getZodiacName(context, chongSha.getLuckyZodiac2(), AlmanacNames.ZH)),
                clashes);

        ArrayList<CalendarItem> directions = new ArrayList<>();
        // The bound comes from the wealth list while hourNames and the other two direction lists
        // are indexed too, so they must be at least as long.
        for (int hour = 0; hour < lunar.hourWealthDirections.size(); hour++) {
            directions.add(item(3, hourNames[hour] + " " + godDirections(context, lunar.hourWealthDirections.get(hour),
                    lunar.hourHappinessDirections.get(hour), lunar.hourProsperityDirections.get(hour)), null, true));
        }
        add(3, R.string.almanac_god_directions, godDirections(context, lunar.wealthDirection, lunar.happinessDirection, lunar.prosperityDirection),
                true, null, directions);

        String term = AlmanacNames.solarTerm(context, lunar.solarTermIndex);
        // On a term day the row shows the term. On other days it shows the next term with its date
        // text, and a tap moves to that day.
        if (lunar.isSolarTermDay) {
            add(3, R.string.almanac_solar_term, term, true, null, null);
        } else {
            Row next = add(3, R.string.almanac_next_solar_term, term + " " + lunar.nextSolarTermDate, true, null, null);
            // If the date can't be parsed, jumpTo stays null and a tap opens the empty details
            // instead.
            next.jumpTo = parseDay(lunar.nextSolarTermDate);
        }

        // These four rows always come last, in this order, each shown even when its list is empty.
        addList(R.string.almanac_suitable, lunar.yiActivities, true);
        addList(R.string.almanac_avoid, lunar.jiActivities, false);
        addList(R.string.almanac_good_gods, lunar.goodGods, true);
        addList(R.string.almanac_bad_gods, lunar.badGods, false);
    }

    /**
     * The wealth, happiness and prosperity gods with their directions, e.g. "财神正北 喜神东南 福神正南".
     */
    static String godDirections(Context context, GodDirection wealth, GodDirection happiness, GodDirection prosperity) {
        return AlmanacText.getGodDirectionText(context, wealth, AlmanacNames.ZH) + " " + AlmanacText.getGodDirectionText(context, happiness, AlmanacNames.ZH)
                + " " + AlmanacText.getGodDirectionText(context, prosperity, AlmanacNames.ZH);
    }

    /**
     * A sub-header row with the list joined, whose tap lists each entry.
     */
    private void addList(int labelId, List<?> names, boolean good) {
        ArrayList<CalendarItem> items = new ArrayList<>();
        StringBuilder text = new StringBuilder();
        if (names != null) {
            for (Object name : names) {
                items.add(item(3, String.valueOf(name), null, good));
                // Entries are joined with single spaces, e.g. ["祭祀", "出行"] gives "祭祀 出行".
                text.append(text.length() > 0 ? " " : "").append(name);
            }
        }
        // A null or empty list shows the almanac_none text and opens an empty list.
        if (text.length() == 0) {
            text.append(settings.context.getString(R.string.almanac_none));
        }
        add(2, labelId, text.toString(), good, null, items);
    }

    private Row add(int type, int labelId, String value, boolean good, String details, ArrayList<CalendarItem> items) {
        String title = settings.context.getString(labelId) + ": " + value;
        // The details go both to the item's description and to the row, where onRowClicked reads
        // them.
        Row row = new Row(item(type, title, details, good), details, items != null ? items : new ArrayList<>());
        rows.add(row);
        return row;
    }

    private static CalendarItem item(int type, String title, String description, boolean good) {
        CalendarItem item = new CalendarItem(title, null, good);
        item.type = type;
        item.description = description;
        return item;
    }

    /**
     * The dd-MM-yyyy day of a term, or null when unreadable.
     */
    private static Calendar parseDay(String text) {
        try {
            Calendar day = Calendar.getInstance();
            // Parses in the default time zone, so the day starts at local midnight. A null text
            // throws NullPointerException, which the catch turns into null like an unreadable one.
            day.setTime(new SimpleDateFormat("dd-MM-yyyy").parse(text));
            return day;
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }
}
