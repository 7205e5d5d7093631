package com.velrobex.almanac.base;

import java.util.TimeZone;

/**
 * The zone the almanac is calculated in: China Standard Time (UTC+8), where the Chinese calendar
 * dates its new moons and solar terms.
 */
public final class CalculationTimeZoneUtil {

    private static final TimeZone CALCULATION_TIME_ZONE = TimeZone.getTimeZone("GMT+08:00");

    private CalculationTimeZoneUtil() {
    }

    public static TimeZone getCalculationTimeZone() {
        return CALCULATION_TIME_ZONE;
    }
}
