package com.velrobex.almanac.base.model.yunolunar;

/**
 * The compass direction of one of the three gods of the day or hour. Directions run clockwise
 * from 0 north: 1 north-east, 2 east ... 7 north-west.
 */
public class GodDirection {

    public static final int GOD_OF_WEALTH = 0;
    public static final int GOD_OF_HAPPINESS = 1;
    public static final int GOD_OF_PROSPERITY = 2;

    private final int god;
    private final int compassDirection;

    public GodDirection(int god, int compassDirection) {
        this.god = god;
        this.compassDirection = compassDirection;
    }

    public int getGod() {
        return god;
    }

    public int getCompassDirection() {
        return compassDirection;
    }
}
