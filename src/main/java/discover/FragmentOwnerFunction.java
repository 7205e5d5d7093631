package discover;

import androidx.fragment.app.Fragment;

import gv.m_2;

/**
 * Hands back the fragment it was built with on every call, as the owner DiscoverFragment's view
 * model store is read from.
 */
public final class FragmentOwnerFunction extends m_2 implements fv.a_2 {
    public final Fragment fragment;

    public FragmentOwnerFunction(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object p() {
        return this.fragment;
    }
}
