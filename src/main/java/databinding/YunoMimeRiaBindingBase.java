/*
 * Abstract binding that exposes a RelativeLayout, a ScrollView and a ZoomLayout, together with a
 * nullable YunoMimeRiaViewModel for a subclass to bind.
 */
package databinding;

import androidx.databinding.ViewDataBinding;

public abstract class YunoMimeRiaBindingBase extends ViewDataBinding {

    @androidx.annotation.Nullable
    public com.velrobex.yunocalendar.revamp.ui.almanac.yunolunardisplay.YunoMimeRiaViewModel viewModel;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @androidx.annotation.NonNull
    public final android.widget.ScrollView scrollView;
    @androidx.annotation.NonNull
    public final com.otaliastudios.zoom.ZoomLayout zoomLayout;

    /**
     * Forwards the local field count to ViewDataBinding, then stores the three views in parameter
     * order.
     */
    public YunoMimeRiaBindingBase(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.RelativeLayout relativeLayout
        , android.widget.ScrollView scrollView
        , com.otaliastudios.zoom.ZoomLayout zoomLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.relativeLayout = relativeLayout;
        this.scrollView = scrollView;
        this.zoomLayout = zoomLayout;
    }

}
