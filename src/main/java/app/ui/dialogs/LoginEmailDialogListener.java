/*
 * Dialog button handler built by LoginEmailSettingsCallback's error branches, one kind per failed
 * step. Every kind runs the same body: it puts the view model into loading and calls finishLogin
 * on its navigator with the stored flag.
 */
package app.ui.dialogs;

import android.content.DialogInterface;

import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailCallback;
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class LoginEmailDialogListener implements DialogInterface.OnClickListener {
    // Selects which callback body runs
    public final int kind;
    /**
     * The flag is forwarded unchanged to finishLogin. This class never branches on it.
     */
    public final boolean enabled;
    public final LoginEmailViewModel viewModel;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // All three branches are identical, so the kind only records which failure created the
        // listener. The dialog and button arguments are ignored.
        switch (kind) {
            case 0:
                LoginEmailViewModel loginEmailViewModel = this.viewModel;
                boolean z = this.enabled;
                Intrinsics.checkNotNullParameter(loginEmailViewModel, "this$0");
                loginEmailViewModel.setLoading(true);
                // The navigator must be set by the time the button is pressed. Otherwise this
                // check throws after loading has already been switched on.
                Object callback = loginEmailViewModel.navigator;
                Intrinsics.checkNotNull(callback);
                ((LoginEmailCallback) callback).finishLogin(z);
                return;
            case 1:
                LoginEmailViewModel loginEmailViewModel2 = this.viewModel;
                boolean z2 = this.enabled;
                Intrinsics.checkNotNullParameter(loginEmailViewModel2, "this$0");
                loginEmailViewModel2.setLoading(true);
                Object callback2 = loginEmailViewModel2.navigator;
                Intrinsics.checkNotNull(callback2);
                ((LoginEmailCallback) callback2).finishLogin(z2);
                return;
            default:
                LoginEmailViewModel loginEmailViewModel3 = this.viewModel;
                boolean z3 = this.enabled;
                Intrinsics.checkNotNullParameter(loginEmailViewModel3, "this$0");
                loginEmailViewModel3.setLoading(true);
                Object callback3 = loginEmailViewModel3.navigator;
                Intrinsics.checkNotNull(callback3);
                ((LoginEmailCallback) callback3).finishLogin(z3);
                return;
        }
    }

    public LoginEmailDialogListener(LoginEmailViewModel loginEmailViewModel, boolean z, int i) {
        this.kind = i;
        this.viewModel = loginEmailViewModel;
        this.enabled = z;
    }
}
