package app.goddirection;

import app.lookup.LookupTables;

/**
 * Compass directions (0 north, 1 north-east ... 7 north-west) of the three gods by day or hour
 * stem (0 甲 to 9 癸).
 */
public final class GodDirectionTable {

    /**
     * 财神.
     */
    public static final int[] wealth = LookupTables.tableA;
    /**
     * 喜神.
     */
    public static final int[] happiness = LookupTables.tableB;
    /**
     * 福神.
     */
    public static final int[] prosperity = LookupTables.tableC;

    private GodDirectionTable() {
    }
}
