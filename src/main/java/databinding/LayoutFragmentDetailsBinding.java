/*
 * Concrete binding for a details layout whose root FrameLayout includes a RecyclerListBinding
 * layout. Changes are recorded as bits in mDirtyFlags: bit 0 when the included binding reports a
 * change, bit 1 when setVariable replaces the view model, and bit 2 for a full invalidation.
 * executeBindings clears the flags under the lock. When bit 1 or 2 was set, it pushes the view
 * model's detailsModel into the included layout, then lets the included binding run its own
 * pending work.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.almanac.details.AlsaRiaViewModel;
import model.DetailsItem;
import app.ui.databinding.RecyclerListBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class LayoutFragmentDetailsBinding extends AlsaRiaBinding  {

  /**
   * Tells mapBindings that the view in slot 0 includes layout_fragment_details, whose binding is
   * stored at index 1 of the two-slot bindings array.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

  static {
    String[] layouts = {"layout_fragment_details"};
    int[] indexes = {1};
    int[] layoutIds = {R.layout.layout_fragment_details};
    sIncludes.layouts[0] = layouts;
    sIncludes.indexes[0] = indexes;
    sIncludes.layoutIds[0] = layoutIds;
  }

  /**
   * -1 marks every bit dirty until the constructor's invalidateAll narrows the flags to 4.
   */
  public long mDirtyFlags = -1L;

  // views
  public final FrameLayout frameLayoutRoot;

  public LayoutFragmentDetailsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
  }

  private LayoutFragmentDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (RecyclerListBinding) bindings[1]
        );
    // Registering the included binding routes its rebind requests through this binding and reports
    // its changes here through onFieldChange with local field 0.
    ViewDataBinding containedBinding = this.layoutDetails;
    if (containedBinding != null) {
      setContainedBinding(containedBinding);
    }
    this.frameLayoutRoot = (FrameLayout) bindings[0];
    // Clears the tag that mapBindings used to locate this view.
    this.frameLayoutRoot.setTag(null);
    // Lets DataBindingUtil.getBinding find this binding from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work inside the included layout also counts, because executeBindings runs it.
    if (layoutDetails.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 4L;
    }
    layoutDetails.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutDetails((RecyclerListBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLayoutDetails(RecyclerListBinding LayoutDetails, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutDetails.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      this.mViewModel = (AlsaRiaViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(1);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    DetailsItem viewModelDetailsModel = null;
    AlsaRiaViewModel viewModel = mViewModel;
    // 0x6 covers bit 1 (view model replaced) and bit 2 (full rebind); with only bit 0 set, the
    // item is not reset. Example: after setVariable the flags are 0x2, and 0x2 & 0x6 = 0x2, so
    // setItem runs, with null if the view model is null.
    long viewModelDirty = dirtyFlags & 0x6L;
    if (viewModelDirty != 0L && viewModel != null) {
      viewModelDetailsModel = viewModel.detailsModel;
    }
    if (viewModelDirty != 0L) {
      this.layoutDetails.setItem(viewModelDetailsModel);
    }
    // runs the included layout's pending bindings
    executeBindingsOn(this.layoutDetails);
  }
}
