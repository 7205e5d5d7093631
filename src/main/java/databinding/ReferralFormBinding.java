/*
 * Abstract binding base for a referral form layout that exposes the code EditText and the close
 * IconTextView and holds a public ReferralFormViewModel field.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velrobex.yunocalendar.revamp.ui.referralform.ReferralFormViewModel;

public abstract class ReferralFormBinding extends ViewDataBinding {

    public ReferralFormViewModel mViewModel;
    // views
    public final android.widget.EditText editTextCode;
    public final com.joanzapata.iconify.widget.IconTextView iconTextViewClose;

    public ReferralFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText editTextCode
        , com.joanzapata.iconify.widget.IconTextView iconTextViewClose
        , android.widget.TextView textViewTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // editTextCode and iconTextViewClose are the only views this class exposes as fields.
        this.editTextCode = editTextCode;
        this.iconTextViewClose = iconTextViewClose;
    }
}
