/*
 * Base type for a loading dialog's binding: it holds a nullable LoadingDialogViewModel and a final
 * reference to textViewLoading, which a subclass supplies.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrobex.yunocalendar.revamp.ui.loadingdialog.LoadingDialogViewModel;

public abstract class LoadingDialogBinding extends ViewDataBinding  {

  // viewModel
  public @Nullable
  LoadingDialogViewModel viewModel;
    // views
  public final TextView textViewLoading;


    /**
     * The three leading arguments are handed to ViewDataBinding unchanged.
     */
    public LoadingDialogBinding(Object _bindingComponent,
                                   View _root,
                                   int _localFieldCount,
                                   TextView textViewLoading,
                                   TextView textViewLoadingLabel
                                   ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewLoading = textViewLoading;
    }
}
