/*
 * Handles a failed account request as an RxJava error callback: it receives the Throwable, hides
 * the view's loading indicator and passes the error to the AccountViewModel. The kind value
 * chooses between plain error display and a retry prompt.
 */
package app.account;

import io.reactivex.rxjava3.functions.Consumer;
import com.velrobex.yunocalendar.revamp.ui.account.AccountView;
import com.velrobex.yunocalendar.revamp.ui.account.AccountViewModel;

public final class AccountErrorHandler implements Consumer {
	public final AccountViewModel viewModel;
	/**
	 * Selects the branch in accept. Kinds 0, 2 and any other value behave the same; only 1
	 * differs.
	 */
	public final int kind;

	public AccountErrorHandler(AccountViewModel accountViewModel, int kind) {
		this.kind = kind;
		viewModel = accountViewModel;
	}

	@Override
	public final void accept(Object t) {
		switch (kind) {
			case 0: {
				AccountViewModel model = viewModel;
				Throwable throwable = (Throwable) t;
				((AccountView) model.navigator).hideLoading();
				model.handleError(throwable);
				return;
			}
			case 1: {
				AccountViewModel model = viewModel;
				Throwable throwable = (Throwable) t;
				AccountView navigator = (AccountView) model.navigator;
				if (navigator != null) {
					navigator.hideLoading();
				}
				// Kind 1 null-checks the navigator, clears the model's loading flag and then hands
				// the error on together with a retry listener built on the same model.
				model.setIsLoading(false);
				model.handleErrorWithRetry(throwable, new AccountRetryListener(model));
				return;
			}
			case 2: {
				AccountViewModel model = viewModel;
				Throwable throwable = (Throwable) t;
				((AccountView) model.navigator).hideLoading();
				model.handleError(throwable);
				return;
			}
			default: {
				AccountViewModel model = viewModel;
				Throwable throwable = (Throwable) t;
				((AccountView) model.navigator).hideLoading();
				model.handleError(throwable);
				return;
			}
		}
	}
}
