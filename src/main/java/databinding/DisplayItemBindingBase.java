/*
 * Abstract binding for a gallery item layout: it holds the rounded image, the square container and
 * the autofit text view, and subclasses push a GalleryItemViewModel through setViewModel.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velrobex.yunocalendar.widget.SquareRelativeLayout;
import gallery.GalleryItemViewModel;
import me.grantland.widget.AutofitTextView;

public abstract class DisplayItemBindingBase extends ViewDataBinding {

    public final RoundedImageView imageView;
    public final SquareRelativeLayout squareRelativeLayout;
    public final AutofitTextView autofitTextViewDisplay;
    public GalleryItemViewModel viewModel;

    public DisplayItemBindingBase(Object bindingComponent, View root, int localFieldCount
            , RoundedImageView imageView
            , SquareRelativeLayout squareRelativeLayout
            , AutofitTextView autofitTextViewDisplay
    ) {
        // localFieldCount sets how many observable slots the superclass tracks for this layout.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.squareRelativeLayout = squareRelativeLayout;
        this.autofitTextViewDisplay = autofitTextViewDisplay;
    }

    public static final int defaultValue = 0x0;
    /**
     * Subclasses store the model here and schedule the rebind that updates the three views.
     */
    public abstract void setViewModel(GalleryItemViewModel viewModel);
}
