package com.velrobex.yunocalendar.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import f6.Method;

/**
 * A prayer-time calculation method the azan screen offers: a stable id (kept in the "azan"
 * setting), a name, a one-line description and its settings (fajr and isha angles, isha interval,
 * asr shadow factor).
 */
public class AzanMethod {

    public static final AzanMethod MUSLIM_LEAGUE = new AzanMethod("MUSLIM_LEAGUE", "Muslim World League",
            "Fajr at 18°, Isha at 17° below the horizon; Asr at one shadow length", new Method(18, 17, 0, 1));
    public static final AzanMethod NORTH_AMERICA = new AzanMethod("NORTH_AMERICA", "Islamic Society of North America",
            "Fajr at 15°, Isha at 15° below the horizon; Asr at one shadow length", new Method(15, 15, 0, 1));
    public static final AzanMethod EGYPT_SURVEY = new AzanMethod("EGYPT_SURVEY", "Egyptian General Authority of Survey",
            "Fajr at 19.5°, Isha at 17.5° below the horizon; Asr at one shadow length", new Method(19.5, 17.5, 0, 1));
    public static final AzanMethod UMM_ALQURRA = new AzanMethod("UMM_ALQURRA", "Umm al-Qura University, Makkah",
            "Fajr at 18.5° below the horizon, Isha 90 minutes after Maghrib; Asr at one shadow length", new Method(18.5, 0, 90, 1));
    public static final AzanMethod KARACHI_SHAF = new AzanMethod("KARACHI_SHAF", "University of Islamic Sciences, Karachi (Shafi)",
            "Fajr at 18°, Isha at 18° below the horizon; Asr at one shadow length", new Method(18, 18, 0, 1));
    public static final AzanMethod KARACHI_HANAF = new AzanMethod("KARACHI_HANAF", "University of Islamic Sciences, Karachi (Hanafi)",
            "Fajr at 18°, Isha at 18° below the horizon; Asr at two shadow lengths", new Method(18, 18, 0, 2));

    private static final List<AzanMethod> AZAN_METHODS = Collections.unmodifiableList(Arrays.asList(
            MUSLIM_LEAGUE, NORTH_AMERICA, EGYPT_SURVEY, UMM_ALQURRA, KARACHI_SHAF, KARACHI_HANAF));

    private final String id;
    private final String name;
    private final String description;
    private final Method method;

    public AzanMethod(String id, String name, String description, Method method) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.method = method;
    }

    /**
     * Every method, always in the same order (the screen's spinner positions follow it).
     */
    public static List<AzanMethod> getAzanMethods() {
        return AZAN_METHODS;
    }

    /**
     * The method with the id, or null for null or an unknown id.
     */
    public static AzanMethod getAzanMethodFromId(String id) {
        for (AzanMethod azanMethod : AZAN_METHODS) {
            if (azanMethod.id.equals(id)) {
                return azanMethod;
            }
        }
        return null;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    /**
     * A copy of the settings, so that a caller's changes never reach the method itself.
     */
    public Method getMethod() {
        return method.copy();
    }
}
