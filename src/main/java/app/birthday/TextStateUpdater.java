/*
 * A one-argument callback that writes each new string it receives into the date-text MutableState.
 */
package app.birthday;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextStateUpdater extends Lambda implements Function1 {
    public final MutableState<String> $dateText$delegate;

    public TextStateUpdater(MutableState<String> mutableState) {
        super(1);
        this.$dateText$delegate = mutableState;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        // A null value fails here with an exception before the state is touched, so the state
        // never becomes null through this path.
        Intrinsics.checkNotNullParameter(str, "it");
        $dateText$delegate.setValue(str);
        return Unit.INSTANCE;
    }
}
