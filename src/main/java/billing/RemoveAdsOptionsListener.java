package billing;

import android.content.DialogInterface;

import com.velrobex.yunocalendar.revamp.ui.settings.SettingsView;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsViewModel;

/**
 * The remove-ads choice picked in the settings dialog: 0 buys the one-time product, 1 the
 * subscription; either purchase then reports to a RemoveAdsPurchaseListener.
 */
public class RemoveAdsOptionsListener implements DialogInterface.OnClickListener {

    public final SettingsViewModel viewModel;

    public RemoveAdsOptionsListener(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SettingsView view = viewModel.navigator;
        if (view != null) {
            view.startRemoveAdsPurchase(which == 1, new RemoveAdsPurchaseListener(viewModel));
        }
    }
}
