/*
 * Supplies one shared no-op String callback: it rejects a null argument through the Kotlin null
 * check and otherwise ignores the text and returns Unit.
 */
package ui.search;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class IgnoreText extends Lambda implements Function1 {
    public static final IgnoreText INSTANCE;

    static {
        INSTANCE = new IgnoreText();
    }

    public IgnoreText() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        String it = (String) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
