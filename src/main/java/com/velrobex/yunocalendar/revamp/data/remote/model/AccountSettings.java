package com.velrobex.yunocalendar.revamp.data.remote.model;

import dh.a_2;
import dh.c_2;

public class AccountSettings {

            /**
             * Every field is a boxed type, so null stands apart from false or 0. Code that unboxes
             * a null getter result into boolean or int throws NullPointerException.
             */
            @a_2
            @c_2("calendarStyle")
            private Integer calendarStyle;

            @a_2
            @c_2("enableCalendarHorseRaceIcon")
            private Boolean enableCalendarHorseRaceIcon;

            @a_2
            @c_2("enableCalendarJawaDateLabel")
            private Boolean enableCalendarJawaDateLabel;

            @a_2
            @c_2("enableCalendarSchoolHolidayHighlight")
            private Boolean enableCalendarSchoolHolidayHighlight;

            @a_2
            @c_2("enableCalendarMoonPhaseIcon")
            private Boolean enableCalendarMoonPhaseIcon;

            @a_2
            @c_2("enableCalendarHijriDateLabel")
            private Boolean enableCalendarHijriDateLabel;

            @a_2
            @c_2("enableCalendarChineseDateLabel")
            private Boolean enableCalendarChineseDateLabel;

            @a_2
            @c_2("enableHindiDateLabel")
            private Boolean enableHindiDateLabel;

            @a_2
            @c_2("enableKoreanDateLabel")
            private Boolean enableKoreanDateLabel;

            @a_2
            @c_2("enableNoteIcon")
            private Boolean enableNoteIcon;

            @a_2
            @c_2("enableCalendarFestivalImage")
            private Boolean enableCalendarFestivalImage;

            @a_2
            @c_2("enablePersonalEventIcon")
            private Boolean enablePersonalEventIcon;

            @a_2
            @c_2("enableBirthdayIcon")
            private Boolean enableBirthdayIcon;

            @a_2
            @c_2("showFestivalsView")
            private Boolean showFestivalsView;

            @a_2
            @c_2("showHomeExhibitionView")
            private Boolean showHomeExhibitionView;

            @a_2
            @c_2("showNotesView")
            private Boolean showNotesView;

            @a_2
            @c_2("showPersonalEventsView")
            private Boolean showPersonalEventsView;

            @a_2
            @c_2("showBirthdayView")
            private Boolean showBirthdayView;

            /**
             * No range is enforced; any Integer or null is stored as given.
             */
            @a_2
            @c_2("calendarFirstDayOfWeek")
            private Integer calendarFirstDayOfWeek;

            @a_2
            @c_2("showTongShengButtons")
            private Boolean showTongShengButtons;

            /**
             * Leaves every field null. A fresh instance therefore means "nothing set", not
             * "everything disabled".
             */
            public AccountSettings() {
            }

            /**
             * Getters return the stored reference as is, including null, with no default applied.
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
             * Setters accept null and apply no validation. A null here clears the value rather
             * than choosing a default.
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

            /**
             * Stored without checking that it is a valid day of the week.
             */
            public void setCalendarFirstDayOfWeek(Integer calendarFirstDayOfWeek) {
                        this.calendarFirstDayOfWeek = calendarFirstDayOfWeek;
            }

            public void setShowTongShengButtons(Boolean showTongShengButtons) {
                        this.showTongShengButtons = showTongShengButtons;
            }
}
