/*
 * Binds the registration form to RegistrationViewModel in both directions, looking the views up by
 * id. Typed text is written into the view model's observable fields, and executeBindings copies
 * those fields, the birthday text and the loading flag back into the views. One dirty flag,
 * guarded by the instance lock, is set by setVariable, onFieldChange and invalidateAll and cleared
 * at the start of each pass. Taps on register, birthday and password info go to the view model or
 * its navigator.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velrobex.colombiacalendar.BR;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.registration.RegistrationView;
import com.velrobex.yunocalendar.revamp.ui.registration.RegistrationViewModel;

/**
 * Binding of activity_registration (the generated one is missing; this is its plain form): the
 * form's fields two-way to RegistrationViewModel, the birthday text and the buttons.
 */
public class FragmentRegistrationBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final EditText editTextName;
    public final EditText editTextEmail;
    public final EditText editTextPassword;
    public final EditText editTextConfirmPassword;
    public final TextView textViewPasswordInfo;
    public final TextView textViewBirthday;
    public final Button buttonRegister;
    public final View progressBar;

    @Nullable
    public RegistrationViewModel viewModel;

    /**
     * The whole form has one flag rather than per-field bits: any change redoes every view.
     */
    private boolean dirty;

    public FragmentRegistrationBinding(DataBindingComponent bindingComponent, View root) {
        // 6 observable slots, one for each updateRegistration id 0 to 5 in executeBindings.
        super(bindingComponent, root, 6);
        toolbar = root.findViewById(R.id.toolbar);
        editTextName = root.findViewById(R.id.edit_text_name);
        editTextEmail = root.findViewById(R.id.edit_text_email);
        editTextPassword = root.findViewById(R.id.edit_text_password);
        editTextConfirmPassword = root.findViewById(R.id.edit_text_confirm_password);
        textViewPasswordInfo = root.findViewById(R.id.text_view_password_info);
        textViewBirthday = root.findViewById(R.id.text_view_birthday);
        buttonRegister = root.findViewById(R.id.button_register);
        progressBar = root.findViewById(R.id.progress_bar);
        // Tags root with this binding so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Typed text goes back into the view model's fields.
        TextViewBindingAdapter.setTextWatcher(editTextName, null, null, null, () -> {
            if (viewModel != null) viewModel.displayName.set(TextViewBindingAdapter.getTextString(editTextName));
        });
        TextViewBindingAdapter.setTextWatcher(editTextEmail, null, null, null, () -> {
            if (viewModel != null) viewModel.email.set(TextViewBindingAdapter.getTextString(editTextEmail));
        });
        TextViewBindingAdapter.setTextWatcher(editTextPassword, null, null, null, () -> {
            if (viewModel != null) viewModel.password.set(TextViewBindingAdapter.getTextString(editTextPassword));
        });
        TextViewBindingAdapter.setTextWatcher(editTextConfirmPassword, null, null, null, () -> {
            if (viewModel != null) viewModel.confirmPassword.set(TextViewBindingAdapter.getTextString(editTextConfirmPassword));
        });
        buttonRegister.setOnClickListener(view -> {
            // Without a view model, the tap does nothing.
            if (viewModel != null) viewModel.register();
        });
        textViewBirthday.setOnClickListener(view -> {
            // navigator is read at tap time; with no view model or no navigator, the tap does
            // nothing.
            RegistrationView navigator = viewModel == null ? null : viewModel.navigator;
            if (navigator != null) navigator.showBirthdayPicker();
        });
        textViewPasswordInfo.setOnClickListener(view -> {
            RegistrationView navigator = viewModel == null ? null : viewModel.navigator;
            if (navigator != null) navigator.showChangePasswordInfo();
        });
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted. A null value is stored too, after which passes return
        // early.
        if (variableId != BR.viewModel) {
            return false;
        }
        viewModel = (RegistrationViewModel) variable;
        // Marks dirty and requests the pass that registers the new model's fields.
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in any of the six slots marks the whole form dirty; returning true asks the
        // base for a rebind.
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
            // Cleared first, so a change during the pass sets it again and brings another pass.
            dirty = false;
        }
        RegistrationViewModel model = viewModel;
        if (model == null) {
            return;
        }
        // Re-registering moves each slot's observation onto the current model's fields.
        updateRegistration(0, model.displayName);
        updateRegistration(1, model.email);
        updateRegistration(2, model.password);
        updateRegistration(3, model.confirmPassword);
        updateRegistration(4, model.birthdayText);
        updateRegistration(5, model.loading);
        // Example: typing "Ana" sets displayName, which marks dirty; this line then passes "Ana"
        // back and the view is left unchanged.
        TextViewBindingAdapter.setText(editTextName, model.displayName.get());
        TextViewBindingAdapter.setText(editTextEmail, model.email.get());
        TextViewBindingAdapter.setText(editTextPassword, model.password.get());
        TextViewBindingAdapter.setText(editTextConfirmPassword, model.confirmPassword.get());
        TextViewBindingAdapter.setText(textViewBirthday, model.birthdayText.get());
        // Example: loading set to true marks dirty, and the next pass shows the progress bar; set
        // to false, it hides it.
        progressBar.setVisibility(model.loading.get() ? View.VISIBLE : View.GONE);
    }
}
