/*
 * Holds the views of an account screen for data binding, passing the binding component, root and
 * local field count to ViewDataBinding and keeping the ad container and toolbar in fields.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.velrobex.yunocalendar.revamp.ui.account.AccountViewModel;

public abstract class AccountBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adView;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Assigned directly; nothing in this class marks the binding dirty when it changes.
     */
    public AccountViewModel viewModel;

    /**
     * The bottom-portion layout is accepted but not kept in a field.
     */
    public AccountBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayoutAdview, LinearLayout linearLayoutBottomPortion, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = frameLayoutAdview;
        this.toolbar = toolbar;
    }

}
