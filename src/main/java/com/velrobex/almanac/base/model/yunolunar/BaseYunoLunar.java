package com.velrobex.almanac.base.model.yunolunar;

/**
 * Index helpers of the sexagenary (gan-zhi) cycle: 60 pairs of a heavenly stem (gan, 0 甲 to 9 癸)
 * and an earthly branch (zhi, 0 子 to 11 亥), 0 being 甲子.
 */
public class BaseYunoLunar {

    public static int getGanIndexFromGanZhiIndex(int ganZhiIndex) {
        return ganZhiIndex % 10;
    }

    public static int getZhiIndexFromGanZhiIndex(int ganZhiIndex) {
        return ganZhiIndex % 12;
    }

    /**
     * The cycle index with this stem and branch, which must share parity: (0, 4) gives 40 (甲辰).
     */
    public static int getGanZhiIndexFromGanIndexZhiIndex(int ganIndex, int zhiIndex) {
        return (6 * ganIndex - 5 * zhiIndex + 60) % 60;
    }
}
