/*
 * Kotlin Function0 that returns the fragment it holds. SolbeTroItemFragment wraps it in
 * ViewModelStoreSupplier so that its view model is stored in that fragment.
 */
package app.solbetro;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    @Override
    public Object invoke() {
        return $this_viewModels;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        $this_viewModels = fragment;
    }
}
