/*
 * Data holder for a user's calendar display preferences as exchanged in JSON through Gson. Each
 * field maps to the JSON key named in its SerializedName annotation and is read and written
 * through plain getters and setters with no checks. Every field is a boxed type that starts out
 * null, so a value the server did not send stays null, and callers must handle null before
 * unboxing.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Each field carries Expose, which only matters when Gson is built to exclude fields lacking it;
 * then all of these take part in both reading and writing.
 */
public class AccountSettings {

            /**
             * Which number means which style is not defined in this class; the value is stored and
             * returned as received.
             */
            @Expose
            @SerializedName("calendarStyle")
            private Integer calendarStyle;

            /**
             * The enable flags are Boolean objects rather than primitives, so each has three
             * states: true, false, or null when the key was missing from the JSON.
             */
            @Expose
            @SerializedName("enableCalendarHorseRaceIcon")
            private Boolean enableCalendarHorseRaceIcon;

            @Expose
            @SerializedName("enableCalendarJawaDateLabel")
            private Boolean enableCalendarJawaDateLabel;

            @Expose
            @SerializedName("enableCalendarSchoolHolidayHighlight")
            private Boolean enableCalendarSchoolHolidayHighlight;

            @Expose
            @SerializedName("enableCalendarMoonPhaseIcon")
            private Boolean enableCalendarMoonPhaseIcon;

            @Expose
            @SerializedName("enableCalendarHijriDateLabel")
            private Boolean enableCalendarHijriDateLabel;

            @Expose
            @SerializedName("enableCalendarChineseDateLabel")
            private Boolean enableCalendarChineseDateLabel;

            /**
             * Unlike its neighbours this key has no Calendar prefix; the JSON names must match the
             * server exactly, since SerializedName, not the field name, sets the key.
             */
            @Expose
            @SerializedName("enableHindiDateLabel")
            private Boolean enableHindiDateLabel;

            @Expose
            @SerializedName("enableKoreanDateLabel")
            private Boolean enableKoreanDateLabel;

            @Expose
            @SerializedName("enableNoteIcon")
            private Boolean enableNoteIcon;

            @Expose
            @SerializedName("enableCalendarFestivalImage")
            private Boolean enableCalendarFestivalImage;

            @Expose
            @SerializedName("enablePersonalEventIcon")
            private Boolean enablePersonalEventIcon;

            @Expose
            @SerializedName("enableBirthdayIcon")
            private Boolean enableBirthdayIcon;

            /**
             * Renaming any of these fields leaves the JSON unchanged as long as its SerializedName
             * value is kept.
             */
            @Expose
            @SerializedName("showFestivalsView")
            private Boolean showFestivalsView;

            @Expose
            @SerializedName("showHomeExhibitionView")
            private Boolean showHomeExhibitionView;

            @Expose
            @SerializedName("showNotesView")
            private Boolean showNotesView;

            @Expose
            @SerializedName("showPersonalEventsView")
            private Boolean showPersonalEventsView;

            @Expose
            @SerializedName("showBirthdayView")
            private Boolean showBirthdayView;

            /**
             * The encoding of the first weekday is not set here; the Integer is passed through
             * unchanged and may be null.
             */
            @Expose
            @SerializedName("calendarFirstDayOfWeek")
            private Integer calendarFirstDayOfWeek;

            @Expose
            @SerializedName("showTongShengButtons")
            private Boolean showTongShengButtons;

            /**
             * Gson can use this no-argument constructor, leaving every field null until the JSON
             * or a setter fills it.
             */
            public AccountSettings() {
            }

            /**
             * Getters return the stored boxed value; assigning one to a primitive throws
             * NullPointerException when the key was absent.
             */
            public Integer getCalendarStyle() {
                        return calendarStyle;
            }

            public Boolean getEnableCalendarHorseRaceIcon() {
                        return enableCalendarHorseRaceIcon;
            }

            public Boolean getEnableCalendarJawaDateLabel() {
                        return enableCalendarJawaDateLabel;
            }

            public Boolean getEnableCalendarSchoolHolidayHighlight() {
                        return enableCalendarSchoolHolidayHighlight;
            }

            public Boolean getEnableCalendarMoonPhaseIcon() {
                        return enableCalendarMoonPhaseIcon;
            }

            public Boolean getEnableCalendarHijriDateLabel() {
                        return enableCalendarHijriDateLabel;
            }

            public Boolean getEnableCalendarChineseDateLabel() {
                        return enableCalendarChineseDateLabel;
            }

            public Boolean getEnableHindiDateLabel() {
                        return enableHindiDateLabel;
            }

            public Boolean getEnableKoreanDateLabel() {
                        return enableKoreanDateLabel;
            }

            public Boolean getEnableNoteIcon() {
                        return enableNoteIcon;
            }

            public Boolean getEnableCalendarFestivalImage() {
                        return enableCalendarFestivalImage;
            }

            public Boolean getEnablePersonalEventIcon() {
                        return enablePersonalEventIcon;
            }

            public Boolean getEnableBirthdayIcon() {
                        return enableBirthdayIcon;
            }

            public Boolean getShowFestivalsView() {
                        return showFestivalsView;
            }

            public Boolean getShowHomeExhibitionView() {
                        return showHomeExhibitionView;
            }

            public Boolean getShowNotesView() {
                        return showNotesView;
            }

            public Boolean getShowPersonalEventsView() {
                        return showPersonalEventsView;
            }

            public Boolean getShowBirthdayView() {
                        return showBirthdayView;
            }

            public Integer getCalendarFirstDayOfWeek() {
                        return calendarFirstDayOfWeek;
            }

            public Boolean getShowTongShengButtons() {
                        return showTongShengButtons;
            }

            /**
             * Setters accept null, which clears the setting; with Gson's default configuration a
             * null field is left out of the JSON it writes.
             */
            public void setCalendarStyle(Integer calendarStyle) {
                        this.calendarStyle = calendarStyle;
            }

            public void setEnableCalendarHorseRaceIcon(Boolean enableCalendarHorseRaceIcon) {
                        this.enableCalendarHorseRaceIcon = enableCalendarHorseRaceIcon;
            }

            public void setEnableCalendarJawaDateLabel(Boolean enableCalendarJawaDateLabel) {
                        this.enableCalendarJawaDateLabel = enableCalendarJawaDateLabel;
            }

            public void setEnableCalendarSchoolHolidayHighlight(Boolean enableCalendarSchoolHolidayHighlight) {
                        this.enableCalendarSchoolHolidayHighlight = enableCalendarSchoolHolidayHighlight;
            }

            public void setEnableCalendarMoonPhaseIcon(Boolean enableCalendarMoonPhaseIcon) {
                        this.enableCalendarMoonPhaseIcon = enableCalendarMoonPhaseIcon;
            }

            public void setEnableCalendarHijriDateLabel(Boolean enableCalendarHijriDateLabel) {
                        this.enableCalendarHijriDateLabel = enableCalendarHijriDateLabel;
            }

            public void setEnableCalendarChineseDateLabel(Boolean enableCalendarChineseDateLabel) {
                        this.enableCalendarChineseDateLabel = enableCalendarChineseDateLabel;
            }

            public void setEnableHindiDateLabel(Boolean enableHindiDateLabel) {
                        this.enableHindiDateLabel = enableHindiDateLabel;
            }

            public void setEnableKoreanDateLabel(Boolean enableKoreanDateLabel) {
                        this.enableKoreanDateLabel = enableKoreanDateLabel;
            }

            public void setEnableNoteIcon(Boolean enableNoteIcon) {
                        this.enableNoteIcon = enableNoteIcon;
            }

            public void setEnableCalendarFestivalImage(Boolean enableCalendarFestivalImage) {
                        this.enableCalendarFestivalImage = enableCalendarFestivalImage;
            }

            public void setEnablePersonalEventIcon(Boolean enablePersonalEventIcon) {
                        this.enablePersonalEventIcon = enablePersonalEventIcon;
            }

            public void setEnableBirthdayIcon(Boolean enableBirthdayIcon) {
                        this.enableBirthdayIcon = enableBirthdayIcon;
            }

            public void setShowFestivalsView(Boolean showFestivalsView) {
                        this.showFestivalsView = showFestivalsView;
            }

            public void setShowHomeExhibitionView(Boolean showHomeExhibitionView) {
                        this.showHomeExhibitionView = showHomeExhibitionView;
            }

            public void setShowNotesView(Boolean showNotesView) {
                        this.showNotesView = showNotesView;
            }

            public void setShowPersonalEventsView(Boolean showPersonalEventsView) {
                        this.showPersonalEventsView = showPersonalEventsView;
            }

            public void setShowBirthdayView(Boolean showBirthdayView) {
                        this.showBirthdayView = showBirthdayView;
            }

            public void setCalendarFirstDayOfWeek(Integer calendarFirstDayOfWeek) {
                        this.calendarFirstDayOfWeek = calendarFirstDayOfWeek;
            }

            public void setShowTongShengButtons(Boolean showTongShengButtons) {
                        this.showTongShengButtons = showTongShengButtons;
            }
}
