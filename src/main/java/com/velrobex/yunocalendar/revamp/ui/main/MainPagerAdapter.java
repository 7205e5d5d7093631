package com.velrobex.yunocalendar.revamp.ui.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * The main screen's tab pages, in the order they were added; a page's position is its tab's
 * position and its bottom navigation item id.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {

    public final List<Fragment> fragments = new ArrayList<>();

    public final List<String> titles = new ArrayList<>();

    public final List<Integer> icons = new ArrayList<>();

    public final FragmentManager fragmentManager;

    public MainPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentManager = fragmentManager;
    }

    /**
     * The page for the next position: the one the fragment manager restored when the screen was
     * recreated (the pager shows that one, under FragmentPagerAdapter's tag), else a new one.
     */
    @SuppressWarnings("unchecked")
    public <F extends Fragment> F restoredOr(int pagerId, Supplier<F> newPage) {
        Fragment restored = fragmentManager.findFragmentByTag("android:switcher:" + pagerId + ":" + getCount());
        return restored != null ? (F) restored : newPage.get();
    }

    /**
     * @return the position of the added page
     */
    public int addPage(Fragment fragment, String title, int icon) {
        fragments.add(fragment);
        titles.add(title);
        icons.add(icon);
        return fragments.size() - 1;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
