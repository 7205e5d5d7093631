package calendaraccount;

import androidx.fragment.app.Fragment;

import gv.m_2;

/**
 * Supplies the fragment it was built with. It serves as the view model owner for
 * CalendarAccountDialogFragment.
 */
public final class OwnerFragmentProvider extends m_2 implements fv.a_2 {
    public final Fragment fragment;

    @Override
    public Object p() {
        return this.fragment;
    }

    public OwnerFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
