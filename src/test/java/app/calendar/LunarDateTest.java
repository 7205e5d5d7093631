/*
 * Checks sexagenary indices, lunar month and day, and solar-term flags for fixed dates by running
 * CalendarDataTask directly with a DataManagerImpl, plus one date from SolarTerms.date. Cycle
 * indices run from 0 for 甲子; the stem is the index mod 10 and the branch is the index mod 12.
 */
package app.calendar;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.almanac2.SolarTerms;

import com.velrobex.almanac.base.CalculationTimeZoneUtil;
import com.velrobex.almanac.base.model.yunolunar.YunoLunar;
import com.velrobex.yunocalendar.revamp.data.model.Optional;

import datamanager.DataManagerImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;

/**
 * Known facts of the Chinese calendar, through CalendarDataTask as DataManager.getLunarDate runs
 * it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class LunarDateTest {

    /**
     * Created on the first lunar call and reused for the rest of that test.
     */
    private DataManagerImpl dataManager;

    /**
     * Builds the date at noon in the calculation time zone, away from midnight, and turns the
     * 1-based month into Calendar's 0-based one.
     */
    private YunoLunar lunar(int year, int month, int day) throws Exception {
        if (dataManager == null) {
            dataManager = new DataManagerImpl(RuntimeEnvironment.getApplication());
        }
        Calendar calendar = Calendar.getInstance(CalculationTimeZoneUtil.getCalculationTimeZone());
        calendar.set(year, month - 1, day, 12, 0, 0);
        // call() returns an Object, which is cast to Optional and unwrapped.
        Optional<YunoLunar> result = (Optional<YunoLunar>) new CalendarDataTask(dataManager, calendar).call();
        return result.get();
    }

    @Test
    public void dayPillarOfFirstJanuary2000Is戊午() throws Exception {
        YunoLunar day = lunar(2000, 1, 1);
        // 54 mod 10 = 4 gives the stem and 54 mod 12 = 6 gives the branch, matching the two
        // asserts below.
        assertEquals(54, day.dayGanZhiIndex);
        assertEquals(4, day.dayGanIndex);
        assertEquals(6, day.dayZhiIndex);
        // The 丙子 month, which began at 大雪 1999.
        assertEquals(12, day.monthGanZhiIndex);
    }

    @Test
    public void year1984Is甲子() throws Exception {
        YunoLunar day = lunar(1984, 6, 1);
        assertEquals(0, day.yearGanZhiIndex);
        assertEquals(0, day.lunarYearZhiIndex);
        // 1 October 1949 was a 甲子 day.
        assertEquals(0, lunar(1949, 10, 1).dayGanZhiIndex);
    }

    @Test
    public void lunarNewYear2026FallsOnSeventeenthOfFebruary() throws Exception {
        YunoLunar newYear = lunar(2026, 2, 17);
        assertEquals(1, newYear.lunarMonth);
        assertEquals(1, newYear.lunarDay);
        // The horse year (丙午, branch 6) begins that day; the eve is still in the snake year.
        assertEquals(6, newYear.lunarYearZhiIndex);
        YunoLunar eve = lunar(2026, 2, 16);
        // The eve falls in lunar month 12 of the year whose branch is 5.
        assertEquals(12, eve.lunarMonth);
        assertEquals(5, eve.lunarYearZhiIndex);
    }

    @Test
    public void startOfSpring2026OpensTheYearAndMonthPillars() throws Exception {
        // 立春 (4 February) starts the 丙午 year and its first month, 庚寅.
        YunoLunar lichun = lunar(2026, 2, 4);
        // 丙午 is 42 (42 mod 10 = 2, 42 mod 12 = 6), and the day before is 41. So the year pillar
        // turns at 立春, not at the lunar new year on 17 February.
        assertEquals(42, lichun.yearGanZhiIndex);
        assertEquals(26, lichun.monthGanZhiIndex);
        // Index 2 for 立春 matches terms.get(2) in the repository test.
        assertEquals(2, lichun.solarTermIndex);
        assertEquals(true, lichun.isSolarTermDay);
        YunoLunar before = lunar(2026, 2, 3);
        assertEquals(41, before.yearGanZhiIndex);
    }

    @Test
    public void startOfSpring2026IsFourthOfFebruary() {
        // The second argument is the solar-term index; 2 is 立春, as above.
        Calendar lichun = SolarTerms.date(2026, 2);
        assertEquals(Calendar.FEBRUARY, lichun.get(Calendar.MONTH));
        assertEquals(4, lichun.get(Calendar.DATE));
    }
}
