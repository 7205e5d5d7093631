/*
 * Abstract binding carrying a CalendarEvent model slot and DEFAULT_VALUE, fixed to 0 in a static
 * initializer; subclasses supply setModel.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import events.CalendarEvent;

public abstract class SingleFieldBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public CalendarEvent mModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public SingleFieldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(CalendarEvent model);
}
