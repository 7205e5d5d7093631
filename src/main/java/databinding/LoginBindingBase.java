/*
 * Abstract binding for a login screen that receives seven views and keeps three of them, the ad
 * frame, the alternate sign-in text and the toolbar, together with a LoginViewModel field.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.common.SignInButton;
import com.velrobex.yunocalendar.revamp.ui.login.LoginViewModel;

public abstract class LoginBindingBase extends ViewDataBinding {

    public final FrameLayout adFrameLayout;
    public final TextView textViewOtherSignInOption;
    public final Toolbar toolbar;
    public LoginViewModel viewModel;

    /**
     * The sign-in button, the login image, the bottom layout and the description text are accepted
     * but not stored, so a subclass can reach them only through its own references.
     */
    public LoginBindingBase(Object bindingComponent, View root, int localFieldCount
            , SignInButton buttonLogin
            , FrameLayout frameLayoutAdview
            , ImageView imageViewLogin
            , LinearLayout linearLayoutBottomPortion
            , TextView textViewDescription
            , TextView textViewOtherSignInOption
            , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        // The frameLayoutAdview argument is stored under the name adFrameLayout.
        this.adFrameLayout = frameLayoutAdview;
        this.textViewOtherSignInOption = textViewOtherSignInOption;
        this.toolbar = toolbar;
    }
}
