/*
 * Base type for the referral screen's binding: it holds a nullable ReferralViewModel and the close
 * icon. ReferralBindingImpl extends it and keeps every other view it binds in its own fields.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.yunocalendar.revamp.ui.referral.ReferralViewModel;

public abstract class ReferralBinding extends ViewDataBinding  {

  // viewModel
  public @Nullable
  ReferralViewModel viewModel;
    // views
  public final IconTextView iconTextViewClose;


    /**
     * ReferralBindingImpl calls this with bindings[1] for the close icon and slots 16, 13, 14 and
     * 15 for the other four views.
     */
    public ReferralBinding(Object _bindingComponent,
                              View _root,
                              int _localFieldCount,
                              IconTextView iconTextViewClose,
                              LinearLayout linearLayoutCard,
                              LinearLayout linearLayoutTopPortion,
                              RelativeLayout relativeLayoutTopPortion,
                              TextView textViewTitle
                              ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconTextViewClose = iconTextViewClose;
    }
}
