/*
 * Base type for a binding of a year's action-item list: it holds a nullable
 * YearActionItemViewModel and final references to a progress bar, a RecyclerView and a loading
 * text. A subclass passes all three in after locating them in its layout.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.yunocalendar.revamp.ui.main.yearactionitems.yearactionitemfragment.YearActionItemViewModel;

public abstract class YearActionItemBinding extends ViewDataBinding  {

  // viewModel
  public @Nullable
  YearActionItemViewModel viewModel;
    // views
  public final ProgressBar progressBar;
  public final RecyclerView recyclerView;
  public final TextView textViewLoading;


    /**
     * The first three arguments go to ViewDataBinding unchanged, and each view is stored exactly
     * as given.
     */
    public YearActionItemBinding(Object _bindingComponent,
                                    View _root,
                                    int _localFieldCount,
                                    ProgressBar progressBar,
                                    RecyclerView recyclerView,
                                    TextView textViewLoading
                                    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.textViewLoading = textViewLoading;
    }
}
