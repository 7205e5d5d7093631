/*
 * Base binding for a details screen that keeps the included RecyclerListBinding passed in by a
 * subclass such as LayoutFragmentDetailsBinding, plus an AlsaRiaViewModel that the subclass
 * assigns and pushes into it.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velrobex.yunocalendar.revamp.ui.almanac.details.AlsaRiaViewModel;
import app.ui.databinding.RecyclerListBinding;

public abstract class AlsaRiaBinding extends ViewDataBinding {
  public AlsaRiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               RecyclerListBinding layoutDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDetails = layoutDetails;
  }

  public AlsaRiaViewModel mViewModel;

  public final RecyclerListBinding layoutDetails;
}
