/*
 * Adapts a String callback to the untyped Function1 a text field calls: invoke casts its argument
 * to String, passes it on and returns Unit. An argument that is not a String fails the cast with
 * ClassCastException.
 */
package app.birthday;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hands every new text of a labeled field to the field's onValueChange.
 */
public final class ValueChangeListener extends Lambda implements Function1 {
    public final Function1<String, Unit> $onValueChange;

    @SuppressWarnings("unchecked")
    public ValueChangeListener(Function1<? super String, Unit> onValueChange) {
        super(1);
        this.$onValueChange = (Function1<String, Unit>) onValueChange;
    }

    @Override
    public Object invoke(Object obj) {
        this.$onValueChange.invoke((String) obj);
        return Unit.INSTANCE;
    }
}
