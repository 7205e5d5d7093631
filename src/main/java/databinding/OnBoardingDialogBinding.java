/*
 * Abstract binding for an onboarding dialog. It keeps the OK button, ad frame, close icon, card,
 * and the message, privacy policy, title and terms text views as final fields, and it carries a
 * nullable OnBoardingViewModel. Its constructor takes the dialog's views in one long argument
 * list, passes the binding component, root and local field count to ViewDataBinding, and then
 * stores the views it exposes.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;
import com.velrobex.yunocalendar.revamp.ui.onboarding.OnBoardingViewModel;

public abstract class OnBoardingDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonOk;
    @NonNull
    public final FrameLayout frameLayoutAdview;
    @NonNull
    public final IconTextView iconTextViewClose;
    @NonNull
    public final MaterialCardView materialCardView;
    @NonNull
    public final TextView textViewMessage;
    @NonNull
    public final TextView textViewPrivacyPolicy;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final TextView textViewTnc;

    /**
     * Arguments must arrive in exactly this order. Several neighbouring parameters share the type
     * TextView or LinearLayout, so swapping two of them would still compile but would bind the
     * wrong view.
     */
    public OnBoardingDialogBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount, Button buttonOk, CheckBox checkbox
            , FrameLayout frameLayoutAdview, IconTextView iconTextViewClose, LinearLayout
                                              linearLayoutBottomPortion, LinearLayout linearLayoutCheckbox
            , LinearLayout linearLayoutMessageBottomPortion, MaterialCardView materialCardView
            , TextView textView, TextView textViewCheckBox, TextView textViewDescription
            , TextView textViewMessage, TextView textViewPrivacyPolicy, TextView textViewTitle
            , TextView textViewTnc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonOk = buttonOk;
        this.frameLayoutAdview = frameLayoutAdview;
        this.iconTextViewClose = iconTextViewClose;
        this.materialCardView = materialCardView;
        this.textViewMessage = textViewMessage;
        this.textViewPrivacyPolicy = textViewPrivacyPolicy;
        this.textViewTitle = textViewTitle;
        this.textViewTnc = textViewTnc;
    }

    /**
     * Null until assigned, so readers must check it before use.
     */
    @Nullable
    public OnBoardingViewModel viewModel;

}
