/*
 * Dialog listener for the restore prompt's cancel button. Declining the server settings starts an
 * upload of the local account settings, with the stored flag passed to
 * uploadAccountSettingsToCloud. Which button was pressed is not checked.
 */
package app.ui.dialogs;

import android.content.DialogInterface;

import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class UploadDeclineListener implements DialogInterface.OnClickListener {
    public final boolean cloudUpload;
    public final LoginEmailViewModel viewModel;

    public UploadDeclineListener(LoginEmailViewModel loginEmailViewModel, boolean z) {
        this.viewModel = loginEmailViewModel;
        this.cloudUpload = z;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        this.viewModel.uploadAccountSettingsToCloud(this.cloudUpload);
    }
}
