/*
 * Maps one exhibition from JSON and back with Gson, building a new Gson instance for each call.
 * Its fields are read-only once parsed. Category and region names are picked for a language
 * through one shared fallback helper. The countdown to the first day borrows CalendarNotes2's
 * wording rather than having its own.
 */
package com.velrobex.yunocalendar.revamp.data.model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;
import java.util.Map;

import util.DateFormats;

/**
 * One exhibition or fair, read from JSON. Category and region names are given per language code
 * ("en", "es" ...); startDate is the first day as the number yyyyMMdd.
 */
public class Exhibition {

    @Expose
    @SerializedName("eventName")
    private String eventName;

    @Expose
    @SerializedName("eventLocation")
    private String eventLocation;

    @Expose
    @SerializedName("eventUrl")
    private String eventUrl;

    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;

    /**
     * Maps a language code to a name. It is null when the JSON has no category key, and localised
     * treats that as "".
     */
    @Expose
    @SerializedName("category")
    private Map<String, String> category;

    @Expose
    @SerializedName("region")
    private Map<String, String> region;

    /**
     * A missing key leaves 0 here, as Gson does for any absent primitive.
     */
    @Expose
    @SerializedName("startDate")
    private int startDate;

    @Expose
    @SerializedName("numberOfDays")
    private int numberOfDays;

    @Expose
    @SerializedName("latitude")
    private float latitude;

    @Expose
    @SerializedName("longitude")
    private float longitude;

    /**
     * A plain Gson maps every field by its SerializedName; the Expose marks do not filter anything
     * with this instance.
     */
    public static Exhibition fromJson(String json) {
        return new Gson().fromJson(json, Exhibition.class);
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventLocation() {
        return eventLocation;
    }

    public String getEventUrl() {
        return eventUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getStartDate() {
        return startDate;
    }

    public int getNumberOfDays() {
        return numberOfDays;
    }

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    /**
     * The category in the given language, else in English, else "".
     */
    public String getCategoryName(String language) {
        return localised(category, language);
    }

    public String getRegionName(String language) {
        return localised(region, language);
    }

    /**
     * Example: names {"en": "Fair", "es": "Feria"} with language "fr" finds no "fr" entry, falls
     * back to "en" and returns "Fair". Without an "en" entry the result is "". A key mapped to a
     * null value also falls through to English.
     */
    private static String localised(Map<String, String> names, String language) {
        if (names == null) {
            return "";
        }
        String name = names.get(language);
        if (name == null) {
            name = names.get("en");
        }
        return name == null ? "" : name;
    }

    /**
     * Counts down to the first day the way notes do.
     */
    public String getCountdownText(Context context) {
        // The first day is wrapped in a throwaway CalendarNotes2 with the event name as its text
        // and reminders off. This reuses the note's day-difference wording, so an exhibition
        // starting tomorrow shows the same "tomorrow" text as a note.
        Calendar first = DateFormats.parseCalendar(String.valueOf(startDate), "yyyyMMdd");
        return new CalendarNotes2(String.valueOf(startDate), eventName, false, first, false)
                .getCountdownText(context);
    }
}
