/*
 * Feeds a pager one fragment page per day over a window of 1000 consecutive days centred on a
 * chosen date. updateDates rebuilds that window and notifies the pager. Because every page reports
 * itself as changed, the pager rebuilds its pages from the new list.
 */
package app.ui.calendar;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.Calendar;

import mimeria.YunoMimeRiaFragment;

public class DatePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Index 499 holds the centre date; lower indices are earlier days and higher ones later days.
     */
    public ArrayList<Calendar> dates;

    public DatePagerAdapter(FragmentManager fm) {
        super(fm, 0);
        dates = new ArrayList<>();
        Calendar now = Calendar.getInstance();
        updateDates(now);
    }

    @Override
    public Fragment getItem(int position) {
        if (position<dates.size()) {
            return YunoMimeRiaFragment.newInstance(dates.get(position));
        } else {
            // Positions past the end fall back to index 999, the last day in the window.
            return YunoMimeRiaFragment.newInstance(dates.get(999));
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    // Every page is treated as changed so all pages are recreated on refresh.
    @Override
    public int getItemPosition(Object object) {
        return -2;
    }

    @Override
    public int getCount() {
        return dates.size();
    }

    // Fills the list with 499 days before and 500 days after the given date.
    public void updateDates(Calendar date) {
        dates.clear();
        for (int i = 499; i > 0; i--) {
            Calendar previousDate = (Calendar) date.clone();
            previousDate.add(Calendar.DAY_OF_YEAR, i * -1);
            dates.add(previousDate);
        }
        // The caller's Calendar is stored as is rather than cloned, so changing it later also
        // changes the centre page's date.
        dates.add(date);
        for (int i = 1; i <= 500; i++) {
            Calendar nextDate = (Calendar) date.clone();
            nextDate.add(Calendar.DAY_OF_YEAR, i);
            dates.add(nextDate);
        }

        notifyDataSetChanged();
    }
}
