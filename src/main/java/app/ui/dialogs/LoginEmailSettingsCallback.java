/*
 * Rx callbacks for the email-login account-settings flow, one class with a kind code per role.
 * Kind 0 handles fetched settings: if the server holds some, it prompts to restore them. If not,
 * it uploads the local settings, or finishes login directly when the install was first opened less
 * than a day ago. Kinds 1, 3 and 5 (through default) are error handlers; kind 2 and run() hide
 * progress and finish login after a successful step. The upload flag travels unchanged into every
 * finishLogin, upload and dialog-listener call.
 */
package app.ui.dialogs;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.model.InstallationRecord;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse;
import com.velrobex.yunocalendar.revamp.data.remote.model.settings.GetAccountSettingsApiResponse;
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailCallback;
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailViewModel;

import app.settings2.InstallationRecords;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

public final class LoginEmailSettingsCallback implements Consumer, Action {
    // Selects which callback body runs
    public final int kind;
    /**
     * The flag is passed as is to finishLogin, uploadAccountSettingsToCloud and the dialog
     * listeners. This class never branches on it.
     */
    public final boolean upload;
    public final LoginEmailViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        // Each kind casts obj to the type its role receives, so a kind must only be subscribed
        // where that type arrives. That is the settings response for 0, an ApiResponse for 2 and a
        // Throwable for the others.
        switch (kind) {
            case 0:
                LoginEmailViewModel loginEmailViewModel = this.viewModel;
                boolean z3 = this.upload;
                GetAccountSettingsApiResponse getAccountSettingsApiResponse = (GetAccountSettingsApiResponse) obj;
                Intrinsics.checkNotNullParameter(loginEmailViewModel, "this$0");
                Intrinsics.checkNotNullParameter(getAccountSettingsApiResponse, "getAccountSettingsApiResponse");
                Object callback = loginEmailViewModel.navigator;
                Intrinsics.checkNotNull(callback);
                ((LoginEmailCallback) callback).hideProgress();
                // When the server has settings, progress is hidden first. The prompt's OK restores
                // the server settings through AccountSettingsRestoreListener, and its cancel
                // uploads the local ones through UploadDeclineListener.
                if (getAccountSettingsApiResponse.hasData()) {
                    Object callback2 = loginEmailViewModel.navigator;
                    Intrinsics.checkNotNull(callback2);
                    ((LoginEmailCallback) callback2).showPromptDialog(
                            loginEmailViewModel.getString(R.string.account_settings_replace_existing_settings_prompt_title),
                            loginEmailViewModel.getString(R.string.account_settings_replace_existing_settings_prompt_message),
                            loginEmailViewModel.getString(android.R.string.ok),
                            loginEmailViewModel.getString(android.R.string.cancel),
                            new AccountSettingsRestoreListener(loginEmailViewModel, getAccountSettingsApiResponse, z3),
                            new UploadDeclineListener(loginEmailViewModel, z3));
                    return;
                }
                InstallationRecord installationRecord = InstallationRecords.getInstallationRecord(loginEmailViewModel.dataManager.getInstallationRecordData());
                // Upload only once the app was first opened more than a day ago
                if (System.currentTimeMillis() - installationRecord.getFirstOpenDate() > 86400000L) {
                    loginEmailViewModel.uploadAccountSettingsToCloud(z3);
                    return;
                }
                // The threshold 86400000 ms is 24 hours, compared strictly. An install first
                // opened 3 hours ago (10,800,000 ms) takes this path, and so does one exactly 24
                // hours old. It finishes login the same way as kind 2.
                Timber.d("Skipping uploadAccountSettingsToCloud() because first open date is less than 1 day ago.", new Object[0]);
                loginEmailViewModel.setLoading(true);
                Object callback3 = loginEmailViewModel.navigator;
                Intrinsics.checkNotNull(callback3);
                ((LoginEmailCallback) callback3).finishLogin(z3);
                return;
            case 1:
                LoginEmailViewModel loginEmailViewModel2 = this.viewModel;
                boolean z4 = this.upload;
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(loginEmailViewModel2, "this$0");
                Object callback4 = loginEmailViewModel2.navigator;
                Intrinsics.checkNotNull(callback4);
                ((LoginEmailCallback) callback4).hideProgress();
                // Each error kind builds its dialog listener with a different code: 1 uses 0, 3
                // uses 2, and default uses 1. Those listeners all run the same finishLogin path.
                loginEmailViewModel2.handleSettingsError(th, new LoginEmailDialogListener(loginEmailViewModel2, z4, 0));
                return;
            case 2:
                LoginEmailViewModel loginEmailViewModel3 = this.viewModel;
                boolean z5 = this.upload;
                ApiResponse apiResponse = (ApiResponse) obj;
                Intrinsics.checkNotNullParameter(loginEmailViewModel3, "this$0");
                Object callback5 = loginEmailViewModel3.navigator;
                Intrinsics.checkNotNull(callback5);
                ((LoginEmailCallback) callback5).hideProgress();
                // The ApiResponse content is not inspected. Any successful emission finishes
                // login.
                loginEmailViewModel3.setLoading(true);
                Object callback6 = loginEmailViewModel3.navigator;
                Intrinsics.checkNotNull(callback6);
                ((LoginEmailCallback) callback6).finishLogin(z5);
                return;
            case 3:
                LoginEmailViewModel loginEmailViewModel4 = this.viewModel;
                boolean z6 = this.upload;
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(loginEmailViewModel4, "this$0");
                Object callback7 = loginEmailViewModel4.navigator;
                Intrinsics.checkNotNull(callback7);
                ((LoginEmailCallback) callback7).hideProgress();
                loginEmailViewModel4.handleSettingsError(th2, new LoginEmailDialogListener(loginEmailViewModel4, z6, 2));
                return;
            default:
                LoginEmailViewModel loginEmailViewModel5 = this.viewModel;
                boolean z7 = this.upload;
                Throwable th3 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(loginEmailViewModel5, "this$0");
                Object callback8 = loginEmailViewModel5.navigator;
                Intrinsics.checkNotNull(callback8);
                ((LoginEmailCallback) callback8).hideProgress();
                loginEmailViewModel5.handleSettingsError(th3, new LoginEmailDialogListener(loginEmailViewModel5, z7, 1));
                return;
        }
    }

    /**
     * The Action role, used as the completion of the save started by
     * AccountSettingsRestoreListener with kind 4. It does the same as kind 2 whatever the kind is.
     */
    @Override
    public void run() {
        LoginEmailViewModel loginEmailViewModel = this.viewModel;
        boolean z = this.upload;
        Intrinsics.checkNotNullParameter(loginEmailViewModel, "this$0");
        Object callback = loginEmailViewModel.navigator;
        Intrinsics.checkNotNull(callback);
        ((LoginEmailCallback) callback).hideProgress();
        loginEmailViewModel.setLoading(true);
        Object callback2 = loginEmailViewModel.navigator;
        Intrinsics.checkNotNull(callback2);
        ((LoginEmailCallback) callback2).finishLogin(z);
    }

    public LoginEmailSettingsCallback(LoginEmailViewModel loginEmailViewModel, boolean z, int i) {
        this.kind = i;
        this.viewModel = loginEmailViewModel;
        this.upload = z;
    }
}
