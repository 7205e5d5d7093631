/*
 * Mirrors each value emitted by an observed source into the home view model. The index chosen at
 * construction selects one of four item lists, and each change replaces that list's contents with
 * the emitted list. The fragment's view model is looked up on every change rather than kept.
 */
package home;

import com.velrobex.yunocalendar.revamp.ui.main.home.MainHomeViewModel;

import java.util.List;
import java.util.Objects;

import androidx.lifecycle.Observer;

/**
 * Copies an observed list into one of the home view model's item lists.
 */
public final class HomeListUpdater implements Observer {

    /**
     * 0 is the upcoming list, 1 and 2 the second and third sections, and every other value the
     * fourth section.
     */
    public final int listIndex;
    public final CellFragment fragment;

    public HomeListUpdater(CellFragment v, int a) {
        this.listIndex = a;
        this.fragment = v;
    }

    @Override
    public final void onChanged(Object t) {

        switch (this.listIndex) {
            case 0:
                CellFragment cellFrag = this.fragment;
                // The raw cast relies on the source emitting a List; any other type throws
                // ClassCastException here.
                List list0 = (List) t;
                MainHomeViewModel displayHolidays = cellFrag.getViewModel();
                // Fails fast with NullPointerException when the fragment returns no view model.
                Objects.requireNonNull(displayHolidays);
                // Clearing before addAll replaces the contents instead of appending, so a list of
                // 3 arriving after one of 5 leaves exactly 3 items.
                displayHolidays.upcomingListItems.clear();
                displayHolidays.upcomingListItems.addAll(list0);
                break;
            case 1:
                CellFragment name1 = this.fragment;
                List list1 = (List) t;
                MainHomeViewModel users2 = name1.getViewModel();
                Objects.requireNonNull(users2);
                users2.secondSectionItems.clear();
                users2.secondSectionItems.addAll(list1);
                break;
            case 2:
                CellFragment item0 = this.fragment;
                List list2 = (List) t;
                MainHomeViewModel updateMapWithWidget = item0.getViewModel();
                Objects.requireNonNull(updateMapWithWidget);
                updateMapWithWidget.thirdSectionItems.clear();
                updateMapWithWidget.thirdSectionItems.addAll(list2);
                break;
            default:
                CellFragment item1 = this.fragment;
                List list3 = (List) t;
                MainHomeViewModel updateMapWithWidget1 = item1.getViewModel();
                Objects.requireNonNull(updateMapWithWidget1);
                updateMapWithWidget1.fourthSectionItems.clear();
                updateMapWithWidget1.fourthSectionItems.addAll(list3);
                break;
        }
    }
}
