/*
 * Abstract binding for an image-and-text item layout that keeps an ImageView, a
 * SquareRelativeLayout and an AutofitTextView, plus a public viewModel field and an abstract
 * setViewModel that a subclass implements.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.imageitem.ImageItemViewModel;

public abstract class ImageTextItemBinding extends ViewDataBinding {

    public static final int CARD_TYPE = 0;
    public ImageItemViewModel viewModel;
    // views
    public final android.widget.ImageView imageViewAvdp;
    public final com.velrobex.yunocalendar.widget.SquareRelativeLayout squareLayout;
    public final me.grantland.widget.AutofitTextView textViewText;

    public ImageTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , com.velrobex.yunocalendar.widget.SquareRelativeLayout relativeLayout
        , me.grantland.widget.AutofitTextView textViewDisplay
    ) {
        // The base receives the binding component, the root and the count of tracked observables;
        // the three views are then fixed in final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewAvdp = imageView;
        this.squareLayout = relativeLayout;
        this.textViewText = textViewDisplay;
    }
    public abstract void setViewModel(ImageItemViewModel ViewModel);
}
