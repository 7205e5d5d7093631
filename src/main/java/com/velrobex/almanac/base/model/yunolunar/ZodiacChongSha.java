package com.velrobex.almanac.base.model.yunolunar;

/**
 * The clash (冲) and sha (煞) of a day or hour branch: the opposite zodiac, the age of those born
 * in the clashing year, the sha direction, and the two zodiacs in harmony (三合) with the branch.
 * Zodiacs are branch indices (0 rat to 11 pig); directions as in GodDirection.
 */
public class ZodiacChongSha {

    private final int zhiIndex;
    private final int chongZodiac;
    private final int chongShaAge;
    private final int shaDirection;
    private final int luckyZodiac1;
    private final int luckyZodiac2;

    public ZodiacChongSha(int zhiIndex, int chongZodiac, int chongShaAge, int shaDirection,
                          int luckyZodiac1, int luckyZodiac2) {
        this.zhiIndex = zhiIndex;
        this.chongZodiac = chongZodiac;
        this.chongShaAge = chongShaAge;
        this.shaDirection = shaDirection;
        this.luckyZodiac1 = luckyZodiac1;
        this.luckyZodiac2 = luckyZodiac2;
    }

    public int getZhiIndex() {
        return zhiIndex;
    }

    public int getChongZodiac() {
        return chongZodiac;
    }

    public int getChongShaAge() {
        return chongShaAge;
    }

    public int getShaDirection() {
        return shaDirection;
    }

    public int getLuckyZodiac1() {
        return luckyZodiac1;
    }

    public int getLuckyZodiac2() {
        return luckyZodiac2;
    }
}
