/*
 * Holds final references to the email sign-in screen's views, handed in once by a subclass
 * constructor, together with a mutable view model field. The class has no binding logic of its
 * own. It forwards the component, root and local field count to ViewDataBinding and stores each
 * view exactly as given. A view the subclass passes as null stays null for the life of the
 * binding.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailViewModel;

/**
 * Holds the email login screen's form views. The view model is set through setVariable, which
 * marks it for rebinding.
 */
public abstract class LoginEmailBaseBinding extends ViewDataBinding {
    public final Button buttonRegister;
    public final ImageView imageViewLogin;
    public final RelativeLayout relativeLayoutBottomOptions;
    public final TextInputLayout textInputLayoutEmail;
    public final TextInputLayout textInputLayoutPassword;
    public final TextView textViewDescription;
    public final TextInputEditText editTextEmail;
    public final TextView textViewForgotPasswordLink;
    public final TextView textViewBottomOptions;
    public final TextInputEditText editTextPassword;
    public final TextView textViewSignUp;
    public final Toolbar toolbar;
    /**
     * Public and non-final so a subclass can replace it; the base class itself never reads it.
     */
    public LoginEmailViewModel mViewModel;

    /**
     * The argument order must match the field list exactly: several neighbours share a type (two
     * TextInputLayouts, two TextInputEditTexts and four TextViews), so a swapped pair still
     * compiles but binds the wrong view.
     */
    public LoginEmailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonRegister, ImageView imageViewLogin, RelativeLayout relativeLayoutBottomOptions, TextInputLayout textInputLayoutEmail, TextInputLayout textInputLayoutPassword, TextView textViewDescription, TextInputEditText editTextEmail, TextView textViewForgotPasswordLink, TextView textViewBottomOptions, TextInputEditText editTextPassword, TextView textViewSignUp, Toolbar toolbar) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields and has to cover every
        // local field id that a subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonRegister = buttonRegister;
        this.imageViewLogin = imageViewLogin;
        this.relativeLayoutBottomOptions = relativeLayoutBottomOptions;
        this.textInputLayoutEmail = textInputLayoutEmail;
        this.textInputLayoutPassword = textInputLayoutPassword;
        this.textViewDescription = textViewDescription;
        this.editTextEmail = editTextEmail;
        this.textViewForgotPasswordLink = textViewForgotPasswordLink;
        this.textViewBottomOptions = textViewBottomOptions;
        this.editTextPassword = editTextPassword;
        this.textViewSignUp = textViewSignUp;
        this.toolbar = toolbar;
    }
}
