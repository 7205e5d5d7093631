package databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import chips.ChipViewModel;

/**
 * Holds the chip item's root layout and its view model. Use setViewModel rather than writing the
 * field, because only the setter marks the change for rebinding.
 */
public abstract class BaseChipBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public ChipViewModel viewModel;

    public BaseChipBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(ChipViewModel viewModel);
}
