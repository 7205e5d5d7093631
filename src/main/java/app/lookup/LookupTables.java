package app.lookup;

/**
 * Three ten-entry tables; every entry lies between 0 and 7.
 */
public class LookupTables {

    public static int[] tableA = {1,5,6,6,0,0,2,2,4,4};
    public static int[] tableB = {1,7,5,4,3,1,7,5,4,3};
    public static int[] tableC = {3,3,2,2,0,4,5,5,7,6};

    /**
     * Days of the year (1 to 366) of the 24 solar terms, from 小寒, for each year from 1900 to
     * 2100: entry (year - 1900) * 24 + term.
     */
    public static Integer[] solarTermDays = app.almanac2.SolarTerms.dayOfYearTable();
}
