/*
 * One click handler shared by six screens: each constructor stores a screen object with its kind
 * code, and onClick casts the stored target back to that screen type and runs its action. Kinds 1
 * and 4 start sign-in through SignInHelper with a delegating login callback, kinds 2 and 5 open
 * the BrateTix dialog with a screen callback, and kind 0 expands the airport search view. Kind 3
 * turns the fragment's recorded touch-down point into a month-grid cell index and reports that
 * cell to the month fragment's cell listener.
 */
package app.ui.clicks;

import android.view.View;

import app.auth.signin.SignInHelper;
import app.model.CalendarCellItem;
import calendarmonth.CalendarMonthFragment;
import databinding.AirportSearchBinding;
import home.CellFragment;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.CalendarCellListener;
import app.login.LoginListener;
import app.calendar.util.BrateTixDialog;
import regionselect.RegionSelectActivity;
import app.region.RegionSelectListener;
import regionsettings.RegionSettingsActivity;
import regionsettings.RegionSettingsCallback;
import registration.RegistrationLoginListener;

import com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchActivity;
import com.velrobex.yunocalendar.revamp.ui.login.LoginActivity;
import com.velrobex.yunocalendar.revamp.ui.registration.RegistrationActivity;
import com.velrobex.yunolibrary.ui.base.auth.BaseAuthAdsActivityDelegatingLoginCallback;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public final class ActivityClickListener implements android.view.View.OnClickListener {
    // Selects which screen's click handling runs
    public final int kind;
    /**
     * The screen or fragment the action runs on. Its runtime type must match kind, because onClick
     * casts it without checking.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // The constructors only set kinds 0 to 5. The default branch therefore serves kind 5 and
        // casts the target to RegionSelectActivity.
        switch (kind) {
            case 0:
                AirportSearchActivity airportSearchActivity = (AirportSearchActivity) this.target;
                AirportSearchActivity.Companion companion = AirportSearchActivity.Companion;
                Intrinsics.checkNotNullParameter(airportSearchActivity, "this$0");
                AirportSearchBinding airportSearchBinding = airportSearchActivity.binding;
                Intrinsics.checkNotNull(airportSearchBinding);
                // Only a collapsed (iconified) search view is expanded. A click on a view that is
                // already open does nothing.
                if (airportSearchBinding.searchView.isIconified()) {
                    AirportSearchBinding airportSearchBinding2 = airportSearchActivity.binding;
                    Intrinsics.checkNotNull(airportSearchBinding2);
                    airportSearchBinding2.searchView.setIconified(false);
                    return;
                }
                return;
            case 1:
                LoginActivity loginActivity = (LoginActivity) this.target;
                LoginActivity.Companion companion2 = LoginActivity.Companion;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                LoginListener loginListener = new LoginListener(loginActivity);
                SignInHelper.signIn(loginActivity, new BaseAuthAdsActivityDelegatingLoginCallback(loginActivity, loginListener));
                return;
            case 2:
                RegionSettingsActivity regionSettingsActivity = (RegionSettingsActivity) this.target;
                RegionSettingsActivity.Companion companion3 = RegionSettingsActivity.Companion;
                Intrinsics.checkNotNullParameter(regionSettingsActivity, "this$0");
                // The region settings screen and the region select screen pass the same flags,
                // false and true. Only the callback built around the screen differs.
                BrateTixDialog.showBrateTix(regionSettingsActivity, false, true, new RegionSettingsCallback(regionSettingsActivity));
                return;
            case 3:
                CellFragment cellFragment = (CellFragment) this.target;
                CellFragment.Companion companion4 = CellFragment.Companion;
                Intrinsics.checkNotNullParameter(cellFragment, "this$0");
                CalendarMonthFragment calendarMonthFragment = cellFragment.calendarMonthFragment;
                // With no month fragment, both counts fall back to 0 and the list to an empty one,
                // so the emptiness check below ends the lookup.
                int i = calendarMonthFragment == null ? 0 : calendarMonthFragment.cellsPerRow;
                CalendarMonthFragment calendarMonthFragment2 = cellFragment.calendarMonthFragment;
                int i2 = calendarMonthFragment2 == null ? 0 : calendarMonthFragment2.rowCount;
                CalendarMonthFragment calendarMonthFragment3 = cellFragment.calendarMonthFragment;
                List list = calendarMonthFragment3 == null ? null : calendarMonthFragment3.cellItems;
                if (list == null) {
                    list = new ArrayList();
                }
                if (i != -1 && i2 != -1 && !list.isEmpty()) {
                    // Map the touch point to a cell of the month grid
                    float width = view.getWidth();
                    float height = view.getHeight();
                    // The cell size is the view size split evenly. For example, a 700 px wide view
                    // with 7 columns gives 100 px cells, and a 600 px high view with 6 rows gives
                    // 100 px rows.
                    float f = width / i;
                    float f2 = height / i2;
                    int floor = (int) Math.floor(cellFragment.touchDownPoint.x / f);
                    int floor2 = (int) Math.floor(cellFragment.touchDownPoint.y / f2);
                    // The index is row-major. With 7 columns and 100 px cells, a touch at x 250
                    // and y 130 gives column 2 and row 1, so the index is 1*7+2 = 9.
                    int i3 = (floor2 * i) + floor;
                    Timber.d("width: " + width + "  height: " + height + "  numberOfColumn: " + i + "  numberOfRow: " + i2 + "  cellWidth: " + f + "  cellHeight: " + f2 + "  col: " + floor + "  row: " + floor2 + " index: " + i3, new Object[0]);
                    CalendarMonthFragment calendarMonthFragment4 = cellFragment.calendarMonthFragment;
                    // Without a cell listener, the index is still computed and logged, but no item
                    // is reported.
                    if ((calendarMonthFragment4 != null ? calendarMonthFragment4.cellListener : null) != null) {
                        // Only the upper end is clamped. For example, index 44 with 42 cells
                        // becomes 41, the last cell.
                        if (i3 >= list.size()) {
                            i3 = list.size() - 1;
                        }
                        CalendarMonthFragment calendarMonthFragment5 = cellFragment.calendarMonthFragment;
                        CalendarCellListener calendarCellListener = calendarMonthFragment5 != null ? calendarMonthFragment5.cellListener : null;
                        Intrinsics.checkNotNull(calendarCellListener);
                        calendarCellListener.onItemClick((CalendarCellItem) list.get(i3), i3);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                RegistrationActivity registrationActivity = (RegistrationActivity) this.target;
                RegistrationActivity.Companion companion5 = RegistrationActivity.Companion;
                Intrinsics.checkNotNullParameter(registrationActivity, "this$0");
                // The flag is set before sign-in starts, so it is already true when the
                // registration listener runs. The login screen's kind 1 branch sets no such flag.
                registrationActivity.isThirdPartyLogin = true;
                RegistrationLoginListener registrationLoginListener = new RegistrationLoginListener(registrationActivity);
                SignInHelper.signIn(registrationActivity, new BaseAuthAdsActivityDelegatingLoginCallback(registrationActivity, registrationLoginListener));
                return;
            default:
                RegionSelectActivity regionSelectActivity = (RegionSelectActivity) this.target;
                RegionSelectActivity.Companion companion6 = RegionSelectActivity.Companion;
                Intrinsics.checkNotNullParameter(regionSelectActivity, "this$0");
                BrateTixDialog.showBrateTix(regionSelectActivity, false, true, new RegionSelectListener(regionSelectActivity));
                return;
        }
    }

    /**
     * Each constructor fixes the kind for its screen type. The codes do not follow declaration
     * order: registration is 4, the cell fragment 3 and region settings 2.
     */
    public ActivityClickListener(AirportSearchActivity airportSearchActivity) {
        this.kind = 0;
        this.target = airportSearchActivity;
    }

    public ActivityClickListener(LoginActivity loginActivity) {
        this.kind = 1;
        this.target = loginActivity;
    }

    public ActivityClickListener(RegistrationActivity registrationActivity) {
        this.kind = 4;
        this.target = registrationActivity;
    }

    public ActivityClickListener(CellFragment cellFragment) {
        this.kind = 3;
        this.target = cellFragment;
    }

    public ActivityClickListener(RegionSettingsActivity regionSettingsActivity) {
        this.kind = 2;
        this.target = regionSettingsActivity;
    }

    public ActivityClickListener(RegionSelectActivity regionSelectActivity) {
        this.kind = 5;
        this.target = regionSelectActivity;
    }
}
