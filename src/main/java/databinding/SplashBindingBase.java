/*
 * Abstract binding for a splash layout that receives four views, keeps only textViewWebsite, and
 * has a SplashViewModel field for subclasses to fill.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velrobex.yunocalendar.revamp.ui.splash.SplashViewModel;

public abstract class SplashBindingBase extends ViewDataBinding {

    public final TextView textViewWebsite;
    public SplashViewModel viewModel;

    public SplashBindingBase(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView, RelativeLayout relativeLayoutCenter
            , TextView textViewAppName, TextView textViewWebsite
    ) {
        super(bindingComponent, root, localFieldCount);
        // The image, the centre layout and the app name text are accepted but not kept.
        this.textViewWebsite = textViewWebsite;
    }
}
