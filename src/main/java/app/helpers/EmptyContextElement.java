/*
 * A Kotlin coroutine context element that carries no data and matters only by being present under
 * its own key. Every CoroutineContext operation is delegated to the interface's default
 * implementations, so fold, get, minusKey and plus behave as they do for any single element.
 */
package app.helpers;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyContextElement implements CoroutineContext.Element {
    /**
     * The single key that getKey() returns; Key keeps Object's identity equality, so only this
     * instance finds the element in a context.
     */
    public static final EmptyContextElement.Key KEY = new EmptyContextElement.Key(null);

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext.Key<EmptyContextElement> getKey() {
        return KEY;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    /**
     * The marker argument is ignored, and KEY passes null for it.
     */
    public static final class Key implements CoroutineContext.Key<EmptyContextElement> {
        public Key(DefaultConstructorMarker marker) {
        }
    }
}
