/*
 * Holds typed references to a photo pager screen's ad container, pinch-zoom image, page indicator,
 * toolbar and pager, plus a view model slot, for a subclass that supplies the views by position.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.velrobex.yunocalendar.revamp.ui.photoviewpager.PhotoViewPagerViewModel;
import com.velrobex.yunocalendar.widget.ViewPagerFixed;

import me.relex.circleindicator.CircleIndicator;

public abstract class PhotoViewPagerBinding extends ViewDataBinding {
    public final FrameLayout frameLayoutAdview;
    public final ImageView imageViewPinchZoom;
    public final CircleIndicator circleIndicator;
    public final Toolbar toolbar;
    public final ViewPagerFixed viewPager;
    /**
     * The constructor leaves this null until it is assigned.
     */
    public PhotoViewPagerViewModel viewModel;

    /**
     * The bottom portion linear layout is accepted but not stored; the other arguments map one to
     * one onto the fields.
     */
    public PhotoViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayoutAdview, ImageView imageViewPinchZoom, CircleIndicator circleIndicator, LinearLayout linearLayoutBottomPortion, Toolbar toolbar, ViewPagerFixed viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayoutAdview = frameLayoutAdview;
        this.imageViewPinchZoom = imageViewPinchZoom;
        this.circleIndicator = circleIndicator;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
