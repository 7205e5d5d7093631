/*
 * Wraps an inflated referral-code dialog in a binding that only holds three views: the code field,
 * the close icon and the title. Nothing is observed or bound, so no binding is ever pending, every
 * variable is refused and executeBindings has nothing to write.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.velrobex.colombiacalendar.R;

/**
 * Binding of dialog_referral_form. The layout binds no expressions: the views are only kept.
 */
public class ReferralFormBindingImpl extends ReferralFormBinding {

    public ReferralFormBindingImpl(View root) {
        // The views are looked up by id on the root itself, and no binding component or observed
        // field is passed to the base.
        super(null, root, 0, root.findViewById(R.id.edit_text_code), root.findViewById(R.id.icon_text_view_close),
                root.findViewById(R.id.text_view_title));
    }

    public static ReferralFormBindingImpl inflate(LayoutInflater inflater) {
        return new ReferralFormBindingImpl(inflater.inflate(R.layout.dialog_referral_form, null, false));
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
