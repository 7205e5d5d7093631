/*
 * A zero-argument function that returns the fragment it was built with; DiscoverFragment uses it
 * to produce its ViewModel store owner.
 */
package discover;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FragmentOwnerFunction extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentOwnerFunction(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}
