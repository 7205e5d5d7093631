/*
 * Abstract binding for a settings layout. The constructor hands the component, root and
 * observed-field count to ViewDataBinding and keeps the OK button, the content and ad frames and
 * the ad-consumption view; mSettingsViewModel holds the bound settings model.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.velrobex.yunocalendar.revamp.ui.settings.SettingsViewModel;

public abstract class SettingsBinding extends ViewDataBinding {
    public final Button buttonOk;

    public final FrameLayout frameLayout;

    public final FrameLayout frameLayoutAdview;

    public final View viewConsumeAds;

    public SettingsViewModel mSettingsViewModel;

    /**
     * Only four of the passed views are stored; the toolbar and bottom layout are accepted in
     * layout order.
     */
    public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonOk,
            FrameLayout frameLayout, FrameLayout frameLayoutAdview,
            LinearLayout linearLayoutBottomPortion, Toolbar toolbar, View viewConsumeAds) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonOk = buttonOk;
        this.frameLayout = frameLayout;
        this.frameLayoutAdview = frameLayoutAdview;
        this.viewConsumeAds = viewConsumeAds;
    }
}
