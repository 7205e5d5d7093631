/*
 * Base type for a change-password screen's binding: it holds a nullable ChangePasswordViewModel in
 * mViewModel and final references to the button, the ad frame, the info icon, the three password
 * inputs and the toolbar. A subclass passes these views in after locating them.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.yunocalendar.revamp.ui.changepassword.ChangePasswordViewModel;

public abstract class ChangePasswordBinding extends ViewDataBinding   {

  // viewModel
  public @Nullable
  ChangePasswordViewModel mViewModel;
    // views
  public final Button buttonChangePassword;
  public final FrameLayout frameLayoutAdview;
  public final IconTextView iconTextViewInfo;
  public final TextInputEditText textViewConfirmPassword;
  public final TextInputEditText textViewCurrentPassword;
  public final TextInputEditText textViewPassword;
  public final Toolbar toolbar;


    /**
     * The views arrive in the order a subclass finds them; _localFieldCount tells ViewDataBinding
     * how many observables that subclass may watch.
     */
    public ChangePasswordBinding(Object _bindingComponent,
                                    View _root,
                                    int _localFieldCount,
                                    Button buttonChangePassword,
                                    FrameLayout frameLayoutAdview,
                                    IconTextView iconTextViewInfo,
                                    LinearLayout linearLayoutBottomPortion,
                                    TextInputEditText textViewConfirmPassword,
                                    TextInputEditText textViewCurrentPassword,
                                    TextInputEditText textViewPassword,
                                    Toolbar toolbar
                                    ) {
        // Runs before any field assignment, because Java requires the super call first; each final
        // view field then receives its argument once.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonChangePassword = buttonChangePassword;
        this.frameLayoutAdview = frameLayoutAdview;
        this.iconTextViewInfo = iconTextViewInfo;
        this.textViewConfirmPassword = textViewConfirmPassword;
        this.textViewCurrentPassword = textViewCurrentPassword;
        this.textViewPassword = textViewPassword;
        this.toolbar = toolbar;
    }
}
