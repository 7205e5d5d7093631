/*
 * Base binding for a region selection layout with a button, a pinch-zoom image, a photo view and a
 * prompt layout; it keeps none of them and passes only the component, root and field count to
 * ViewDataBinding.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class PhotoViewRegionBinding extends ViewDataBinding {
    public PhotoViewRegionBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonSelectRegion, ImageView imageViewPinchZoom, PhotoView photoView, RelativeLayout relativeLayoutPromptRegion) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
