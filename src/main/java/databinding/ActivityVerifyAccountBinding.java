/*
 * Binds the account verification layout by hand: the constructor finds each view by id, wires the
 * PIN watcher and the two buttons to VerifyAccountViewModel, then requests a first rebind.
 * executeBindings registers instructionsText, pinCode and countdownText in local field slots 0 to
 * 2, so a change to any of them sets dirty and reruns it. The countdown text also decides whether
 * resending is allowed.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.poovam.pinedittextfield.PinField;
import com.velrobex.colombiacalendar.BR;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.verifyaccount.VerifyAccountViewModel;

/**
 * Binding of activity_verify_account (the generated one is missing; this is its plain form): the
 * instructions, the PIN two-way to VerifyAccountViewModel.pinCode, the resend countdown and the
 * verify and resend buttons.
 */
public class ActivityVerifyAccountBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView textViewInstructions;
    public final PinField pinField;
    public final TextView textViewCountdown;
    public final Button buttonResend;
    public final Button buttonVerify;

    @Nullable
    public VerifyAccountViewModel viewModel;

    private boolean dirty;

    public ActivityVerifyAccountBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observable slots that executeBindings registers.
        super(bindingComponent, root, 3);
        toolbar = root.findViewById(R.id.toolbar);
        textViewInstructions = root.findViewById(R.id.text_view_instructions);
        pinField = root.findViewById(R.id.pin_field);
        textViewCountdown = root.findViewById(R.id.text_view_countdown);
        buttonResend = root.findViewById(R.id.button_resend);
        buttonVerify = root.findViewById(R.id.button_verify);
        setRootTag(root);
        // Each edit copies the PIN into pinCode; the rebind then writes pinCode back, and
        // TextViewBindingAdapter.setText leaves the view alone when the text is the same, so the
        // two do not loop.
        TextViewBindingAdapter.setTextWatcher(pinField, null, null, null, () -> {
            if (viewModel != null) viewModel.pinCode.set(TextViewBindingAdapter.getTextString(pinField));
        });
        buttonVerify.setOnClickListener(view -> {
            if (viewModel != null) viewModel.verifyPin();
        });
        buttonResend.setOnClickListener(view -> {
            if (viewModel != null) viewModel.resendPin();
        });
        // The first rebind finds no view model yet and returns early; real binding starts once
        // setVariable supplies one.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        viewModel = (VerifyAccountViewModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        VerifyAccountViewModel model = viewModel;
        // With no view model the views keep whatever they last showed and no observable is
        // registered.
        if (model == null) {
            return;
        }
        updateRegistration(0, model.instructionsText);
        updateRegistration(1, model.pinCode);
        updateRegistration(2, model.countdownText);
        TextViewBindingAdapter.setText(textViewInstructions, model.instructionsText.get());
        TextViewBindingAdapter.setText(pinField, model.pinCode.get());
        String countdown = model.countdownText.get();
        // Example: "42" shows the countdown string filled with 42 and disables resend; "0" or null
        // clears the text and enables resend.
        boolean counting = countdown != null && !"0".equals(countdown);
        TextViewBindingAdapter.setText(textViewCountdown, counting
                ? getRoot().getContext().getString(R.string.verify_account_resend_countdown, countdown) : "");
        buttonResend.setEnabled(!counting);
    }
}
