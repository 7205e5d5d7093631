package discover;

import gv.m_2;

import v3.s_2;
import v3.t_2;

/**
 * Asks the owner producer for its owner on each call. The result must be a t_2 or the cast fails.
 */
public final class ViewModelStoreSupplier extends m_2 implements fv.a_2 {
    public final fv.a_2 $ownerProducer;

    public ViewModelStoreSupplier(fv.a_2 function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override
    public Object p() {
        s_2 viewModelStore = ((t_2) this.$ownerProducer.p()).f1();
        sg.b_2.b(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
