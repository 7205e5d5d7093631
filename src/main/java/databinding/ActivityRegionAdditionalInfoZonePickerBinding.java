package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The zone picker of a region's additional info: a toolbar, the list of the region's zones and
 * the ad container.
 */
public abstract class ActivityRegionAdditionalInfoZonePickerBinding extends ViewDataBinding {
    public final FrameLayout frameLayoutAdview;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public ActivityRegionAdditionalInfoZonePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                         FrameLayout frameLayoutAdview, RecyclerView recyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayoutAdview = frameLayoutAdview;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
