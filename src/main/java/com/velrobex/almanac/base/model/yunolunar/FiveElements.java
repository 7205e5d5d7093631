package com.velrobex.almanac.base.model.yunolunar;

/**
 * The na yin (纳音) element of a gan-zhi pair: each two consecutive pairs of the cycle share one
 * of 30 sounds, whose element is 0 metal, 1 wood, 2 water, 3 fire or 4 earth.
 */
public class FiveElements {

    private static final int[] NAYIN_ELEMENTS = {0, 3, 1, 4, 0, 3, 2, 4, 0, 1, 2, 4, 3, 1, 2,
            0, 3, 1, 4, 0, 3, 2, 4, 0, 1, 2, 4, 3, 1, 2};

    public final int ganZhiIndex;
    /**
     * 0 (海中金, for 甲子 and 乙丑) to 29.
     */
    public final int naYinIndex;
    public final int element;

    public FiveElements(int ganZhiIndex) {
        this.ganZhiIndex = ganZhiIndex;
        this.naYinIndex = ganZhiIndex / 2;
        this.element = NAYIN_ELEMENTS[naYinIndex];
    }
}
