/*
 * Handles the success response of a password reset request: it stops the loading indicator and
 * opens code entry with the e-mail and the reset id read from the response.
 */
package consumers;

import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse;
import com.velrobex.yunocalendar.revamp.ui.account.AccountNavigator;
import com.velrobex.yunocalendar.revamp.ui.account.AccountViewModel;
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The reset code was e-mailed to the account's address: the account screen asks for it.
 */
public final class ResetPasswordConsumer implements Consumer<ApiResponse<?>> {
    public final AccountViewModel viewModel;
    public final String email;

    public ResetPasswordConsumer(AccountViewModel viewModel, String email) {
        this.viewModel = viewModel;
        this.email = email;
    }

    @Override
    public void accept(ApiResponse<?> response) {
        // The navigator is read at call time; when it is null the response is dropped and nothing
        // is shown.
        AccountNavigator navigator = viewModel.navigator;
        if (navigator != null) {
            navigator.hideLoading();
            navigator.openVerifyResetCode(email, LoginEmailViewModel.resetIdOf(response));
        }
    }
}
