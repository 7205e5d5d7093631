package app.account;

import android.content.DialogInterface;

import com.velrobex.yunocalendar.revamp.ui.account.AccountViewModel;

/**
 * OK of the account screen's error dialog: loads the profile again.
 */
public final class AccountRetryListener implements DialogInterface.OnClickListener {
    public final AccountViewModel viewModel;

    public AccountRetryListener(AccountViewModel accountViewModel) {
        viewModel = accountViewModel;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        viewModel.loadUserProfile();
    }
}
