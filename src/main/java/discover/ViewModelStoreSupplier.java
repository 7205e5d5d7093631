package discover;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks the owner producer for its owner on each call. The result must be a ViewModelStoreOwner or the cast fails.
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public ViewModelStoreSupplier(Function0 function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
