package app.account;

import android.content.DialogInterface;

import com.velrobex.yunocalendar.revamp.ui.meldelor.MeldeLorViewModel;

/**
 * The "try again" answer to a failed load of a discovery's details: it loads them again.
 */
public class RetryListener implements DialogInterface.OnClickListener {

    public final MeldeLorViewModel viewModel;

    public RetryListener(MeldeLorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        viewModel.retry();
    }
}
