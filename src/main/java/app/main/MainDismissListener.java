/*
 * Routes a dialog's dismissal to one of three handlers picked by a type code. Code 0 tells the
 * main view model the dialog is gone, code 1 ends the main activity's progress display and
 * refreshes its account header, and code 2 clears a cell fragment's selection. The target is held
 * as Object and cast in each branch. The CellFragment constructor fixes the type at 2, while the
 * activity constructor must be given 0 or 1, because any other value reaches the CellFragment
 * cast.
 */
package app.main;

import android.content.DialogInterface;

import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;

import home.CellFragment;
import app.settings2.CalendarPrefs;
import kotlin.jvm.internal.Intrinsics;

public final class MainDismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final Object target;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (this.type) {
            case 0: {
                MainActivity this_ = (MainActivity)this.target;
                MainActivity.Companion companion = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                this_.getViewModel().onDialogDismissed();
                return;

            }
            case 1: {
                MainActivity this_ = (MainActivity)this.target;
                MainActivity.Companion companion = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                this_.dismissProgress();
                this_.refreshAccountHeader();
                return;

            }
            default: {
                CellFragment this_ = (CellFragment)this.target;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                // Clears the stored last selection as well as the view model's own, then leaves
                // selection mode.
                CalendarPrefs.lastSelection = "";
                this_.getViewModel().clearSelection();
                this_.getViewModel().setSelectionMode(false);
                return;

            }
        }
    }

    public MainDismissListener(MainActivity activity, int i) {
        this.type = i;
        this.target = activity;
    }

    public MainDismissListener(CellFragment cellFragment) {
        this.type = 2;
        this.target = cellFragment;
    }
}
