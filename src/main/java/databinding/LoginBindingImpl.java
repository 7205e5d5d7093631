package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.velrobex.colombiacalendar.BR;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.login.LoginViewModel;

/**
 * Binding of activity_login (the generated one is missing; this is its plain form). The layout
 * binds no expression: the screen sets the buttons' listeners itself.
 */
public class LoginBindingImpl extends LoginBindingBase {

    public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The Google button (button_login) is looked up by the screen, not kept here.
        super(bindingComponent, root, 0, null,
                (FrameLayout) root.findViewById(R.id.frame_layout_adview),
                (ImageView) root.findViewById(R.id.image_view_login),
                (LinearLayout) root.findViewById(R.id.linear_layout_bottom_portion),
                (TextView) root.findViewById(R.id.text_view_description),
                (TextView) root.findViewById(R.id.text_view_other_sign_in_option),
                (Toolbar) root.findViewById(R.id.toolbar));
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        viewModel = (LoginViewModel) variable;
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
