/*
 * Checks that AlmanacNames.lunarDay turns day numbers into the almanac's names, sampling the
 * first, tenth, fifteenth, twentieth, twenty-ninth and thirtieth days.
 */
package lunar;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The almanac's names of lunar days.
 */
public class AlmanacNamesTest {

    @Test
    public void lunarDays() {
        assertEquals("初一", AlmanacNames.lunarDay(1));
        assertEquals("初十", AlmanacNames.lunarDay(10));
        assertEquals("十五", AlmanacNames.lunarDay(15));
        assertEquals("二十", AlmanacNames.lunarDay(20));
        assertEquals("廿九", AlmanacNames.lunarDay(29));
        assertEquals("三十", AlmanacNames.lunarDay(30));
    }
}
