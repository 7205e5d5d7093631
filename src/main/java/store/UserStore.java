/*
 * A process-wide holder of almanac localisation objects. Six are public fields that other code
 * sets and reads. Five are private and built lazily by synchronized getters, so concurrent first
 * calls still create one instance each. getDirectionLocalisation returns the compass instance
 * instead of building its own.
 */
package store;

import app.localisation.CompassDirectionLocalisation;
import app.localisation.FiveElementsLocalisation;
import app.localisation.GodLocalisation;

import localisation.BaseLocalisation;
import localisation.BranchLocalisation;
import localisation.ElementLocalisation;
import localisation.HourLocalisation;
import localisation.MonthLocalisation;
import localisation.StarLocalisation;
import localisation.StemLocalisation;

/**
 * The almanac's localisers, each made on first use and kept for the life of the process.
 */
public final class UserStore {

    /**
     * These public fields are not set in this class, so they stay null until other code assigns
     * them.
     */
    public static StemLocalisation stemLocalisation;
    public static BranchLocalisation branchLocalisation;
    public static ElementLocalisation elementLocalisation;
    public static HourLocalisation hourLocalisation;
    public static StarLocalisation starLocalisation;
    /**
     * The lucky and unlucky gods (吉神, 凶煞), the jx list.
     */
    public static BaseLocalisation luckLocalisation;

    private static FiveElementsLocalisation zodiacLocalisation;
    private static MonthLocalisation monthLocalisation;
    /**
     * The two CompassDirectionLocalisation instances differ only in the number passed to the
     * constructor: 2 for the short branch form and 0 for the compass directions.
     */
    private static CompassDirectionLocalisation branchShortLocalisation;
    private static CompassDirectionLocalisation compassLocalisation;
    private static GodLocalisation godLocalisation;

    private UserStore() {
    }

    public static synchronized FiveElementsLocalisation getZodiacLocalisation() {
        if (zodiacLocalisation == null) {
            zodiacLocalisation = new FiveElementsLocalisation(2);
        }
        return zodiacLocalisation;
    }

    public static synchronized MonthLocalisation getMonthLocalisation() {
        if (monthLocalisation == null) {
            monthLocalisation = new MonthLocalisation();
        }
        return monthLocalisation;
    }

    /**
     * The branches as one character each, e.g. "子" in "(子午)".
     */
    public static synchronized CompassDirectionLocalisation getBranchShortLocalisation() {
        if (branchShortLocalisation == null) {
            branchShortLocalisation = new CompassDirectionLocalisation(2);
        }
        return branchShortLocalisation;
    }

    public static synchronized CompassDirectionLocalisation getCompassLocalisation() {
        if (compassLocalisation == null) {
            compassLocalisation = new CompassDirectionLocalisation(0);
        }
        return compassLocalisation;
    }

    /**
     * The directions of gods and sha share the eight compass directions.
     */
    public static CompassDirectionLocalisation getDirectionLocalisation() {
        // This method is not synchronized itself, but it goes through the synchronized
        // getCompassLocalisation, so it returns the same single instance.
        return getCompassLocalisation();
    }

    public static synchronized GodLocalisation getGodLocalisation() {
        if (godLocalisation == null) {
            godLocalisation = new GodLocalisation(0);
        }
        return godLocalisation;
    }
}
