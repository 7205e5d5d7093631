/*
 * Abstract binding base that exposes no view fields, only a public FooterClickHandler field and an
 * abstract setViewModel for a subclass to implement.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.birthday2.FooterClickHandler;

public abstract class StartBirthdayBinding extends ViewDataBinding {

    public static final int CARD_TYPE = 0;
    public FooterClickHandler viewModel;

    public StartBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardViewStartBirthdayScreen
        , com.joanzapata.iconify.widget.IconTextView iconTextViewStartBirthdayScreen
    ) {
        // Only the binding component, root and observable count reach the base class.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(app.birthday2.FooterClickHandler ViewModel);
}
