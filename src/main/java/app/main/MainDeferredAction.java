/*
 * Runs one of three deferred tasks against the main activity, chosen by the type code given at
 * construction. Code 0 restores the starting tab, code 1 finishes loading by setting the app name
 * as the title, and any other code reselects the remembered bottom navigation item. As a Runnable
 * it can be posted to run once the views it touches exist.
 */
package app.main;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.velrobex.yunocalendar.revamp.ui.main.MainViewModel;

import java.util.Calendar;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import databinding.MainBinding;

public final class MainDeferredAction implements Runnable {
    public final MainActivity activity;
    /**
     * Task selector: 0 and 1 have their own branches, and every other value falls through to the
     * default branch.
     */
    public final int type;

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                MainActivity this_ = this.activity;
                MainActivity.Companion companion = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                // A finishing activity's views are left untouched, but startTabIndex is still
                // reset below.
                if (!this_.isFinishing()) {
                    MainBinding mainBinding = (MainBinding) this_.binding;
                    Intrinsics.checkNotNull(mainBinding);
                    // Both the navigation bar and the pager are moved, so the selected tab and the
                    // visible page agree.
                    mainBinding.bottomNavigation.setSelectedItemId(this_.startTabIndex);
                    MainBinding mainBinding2 = (MainBinding) this_.binding;
                    Intrinsics.checkNotNull(mainBinding2);
                    mainBinding2.viewPager.setCurrentItem(this_.startTabIndex);
                }
                // Reset to 0 so the stored start tab is applied only once; a later run goes to the
                // first tab unless a new index is set.
                this_.startTabIndex = 0;
                return;

            }
            case 1: {
                MainActivity this_ = this.activity;
                MainActivity.Companion companion = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                MainViewModel viewModel = this_.getViewModel();
                Objects.requireNonNull(viewModel);
                Calendar.getInstance().get(1);
                String title = viewModel.getString(R.string.app_name);
                // The title is set before loading is cleared, and both are observable fields that
                // the screen binds to.
                viewModel.title.set(title);
                viewModel.loading.set(false);
                return;

            }
            default: {
                MainActivity this_ = this.activity;
                MainActivity.Companion companion = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                BottomNavigationView navigation = this_.bottomNavigationView;
                Intrinsics.checkNotNull(navigation);
                // Reapplies selectedNavItemId; if the navigation view is still null, the null
                // check throws instead.
                navigation.setSelectedItemId(this_.selectedNavItemId);
                return;

            }
        }
    }

    public MainDeferredAction(MainActivity activity, int i) {
        super();
        this.type = i;
        this.activity = activity;
    }
}
