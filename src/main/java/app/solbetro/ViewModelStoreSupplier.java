/*
 * Kotlin Function0 that asks its producer for an owner on each call and returns that owner's
 * ViewModelStore. The view model lazy in SolbeTroItemFragment uses it to choose the store.
 */
package app.solbetro;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public ViewModelStoreSupplier(Function0 ownerProducer) {
        super(0);
        $ownerProducer = ownerProducer;
    }

    // Returns the view model store of the owner supplied by the producer
    @Override
    public Object invoke() {
        // The cast requires the producer to return a ViewModelStoreOwner; a Fragment is one.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) $ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }
}
