package lunar;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The almanac's names of cycle indices and lunar dates.
 */
public class AlmanacNamesTest {

    @Test
    public void cycleIndicesName甲子To癸亥() {
        assertEquals("甲子", AlmanacNames.ganZhi(0));
        assertEquals("戊午", AlmanacNames.ganZhi(54));
        assertEquals("丙午", AlmanacNames.ganZhi(42));
        assertEquals("癸亥", AlmanacNames.ganZhi(59));
    }

    @Test
    public void lunarMonthsAndDays() {
        assertEquals("正月", AlmanacNames.lunarMonth(1));
        assertEquals("腊月", AlmanacNames.lunarMonth(12));
        assertEquals("闰六月", AlmanacNames.lunarMonth(-6));
        assertEquals("初一", AlmanacNames.lunarDay(1));
        assertEquals("初十", AlmanacNames.lunarDay(10));
        assertEquals("十五", AlmanacNames.lunarDay(15));
        assertEquals("二十", AlmanacNames.lunarDay(20));
        assertEquals("廿九", AlmanacNames.lunarDay(29));
        assertEquals("三十", AlmanacNames.lunarDay(30));
    }
}
