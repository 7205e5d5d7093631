/*
 * Base type for a month-name binding: it holds a nullable MonthViewModel and the TextView that
 * shows the name, both filled in by a subclass.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import month.MonthViewModel;

public abstract class MonthNameBinding3 extends ViewDataBinding  {

    public static final int DEFAULT_ID = 0;
  // viewModel
  public @Nullable
  MonthViewModel viewModel;
    // views
  public final TextView textViewMonthName;


    public MonthNameBinding3(Object _bindingComponent,
                                View _root,
                                int _localFieldCount,
                                TextView textViewMonthName
                                ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewMonthName = textViewMonthName;
    }


    /**
     * Implementations receive the month model; the annotation allows null.
     */
    public abstract void setViewModel( @Nullable MonthViewModel viewModel);



}
