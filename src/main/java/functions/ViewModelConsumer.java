package functions;

import com.velrobex.yunocalendar.revamp.ui.verifyaccount.VerifyAccountViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A second of the verification screen's resend countdown (kind 2): counts down the seconds shown,
 * and at zero ends the countdown, which allows a resend.
 */
public final class ViewModelConsumer implements Consumer<Long> {
    public final VerifyAccountViewModel viewModel;
    public final int kind;

    public ViewModelConsumer(VerifyAccountViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Long tick) {
        VerifyAccountViewModel model = viewModel;
        model.countdownSeconds = Math.max(0, model.countdownSeconds - 1);
        model.countdownText.set(String.valueOf(model.countdownSeconds));
        if (model.countdownSeconds == 0) {
            model.resendSubject.onComplete();
        }
    }
}
