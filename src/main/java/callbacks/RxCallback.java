/*
 * Turns a password request's result into calls on the change-password navigator: it hides the
 * loading state, then either sets the success message and reports the change, or passes an error
 * on.
 */
package callbacks;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse;
import com.velrobex.yunocalendar.revamp.ui.changepassword.ChangePasswordNavigator;
import com.velrobex.yunocalendar.revamp.ui.changepassword.ChangePasswordViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Outcome of the password form's request. Kinds 0 (reset) and 2 (change) take the reply, kinds 1
 * and 3 the error; a reply that reports an error counts as one.
 */
public final class RxCallback implements Consumer<Object> {
    public final ChangePasswordViewModel viewModel;
    /**
     * Stored, but accept does not read it; the branch depends only on the result's type and, for a
     * reply, on hasError.
     */
    public final int kind;

    public RxCallback(ChangePasswordViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        ChangePasswordNavigator navigator = viewModel.navigator;
        // With no navigator attached, the result is dropped and the loading state is left as it
        // is.
        if (navigator == null) {
            return;
        }
        navigator.hideLoading();
        if (result instanceof ApiResponse && !((ApiResponse<?>) result).hasError()) {
            viewModel.message.set(viewModel.getString(R.string.change_password_success_title));
            navigator.onPasswordChanged();
        } else if (result instanceof Throwable) {
            navigator.handleError((Throwable) result);
        } else {
            // A reply with an error becomes an Exception carrying the reply's message; a result
            // that is neither reply nor Throwable gets the generic error text.
            navigator.handleError(new Exception(result instanceof ApiResponse
                    ? ((ApiResponse<?>) result).getMessage() : viewModel.getString(R.string.error_occurred)));
        }
    }
}
