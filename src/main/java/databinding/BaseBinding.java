/*
 * Abstract binding base that adds an untyped data slot and passes component, root view and id to
 * ViewDataBinding, ignoring the variant argument.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {

    public Object data;

    // Both variants call the same super constructor
    public BaseBinding(Object component,
                              View view,
                              int id,
                              int variant) {
        super(component, view, id);
    }
}
