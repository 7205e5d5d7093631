/*
 * Reloads notes when the user swipes to another year page. Only onPageSelected acts: for a
 * NotesFragment page it stores the fragment's year as the activity's current year and loads that
 * year's notes with the stored tag. It also logs a "notes" event with the year.
 */
package app.notes;

import androidx.viewpager.widget.ViewPager;

import com.velrobex.yunocalendar.revamp.ui.notes.MainNotesActivity;

import app.core.AppUtils;
import app.notes.coroutines.NotesFragment;
import pager.FragmentListAdapter;

public final class NotesPageChangeListener implements ViewPager.OnPageChangeListener {

    public final FragmentListAdapter adapter;
    public final MainNotesActivity activity;
    public final String tag;

    public NotesPageChangeListener(FragmentListAdapter adapter, MainNotesActivity activity, String tag) {
        this.adapter = adapter;
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageSelected(int i) {

        // Positions holding null or a fragment of another type are ignored.
        if (this.adapter.fragments.get(i) != null) {
            if (this.adapter.fragments.get(i) instanceof NotesFragment) {
                final NotesFragment notesFragment = (NotesFragment) this.adapter.fragments.get(i);
                notesFragment.getViewModel();
                // Set before loading and logging, because both of those steps read currentYear.
                this.activity.currentYear = notesFragment.year;
                ((NotesFragment) this.adapter.fragments.get(i)).getViewModel().loadNotes(this.activity.currentYear, this.tag);

                MainNotesActivity mainNotesActivity = this.activity;
                AppUtils.dispatchEvent(mainNotesActivity, "notes", "Year: " + mainNotesActivity.currentYear);

            }
        }
    }
}
