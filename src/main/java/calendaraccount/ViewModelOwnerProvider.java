package calendaraccount;

import gv.m_2;

import v3.s_2;
import v3.t_2;

public final class ViewModelOwnerProvider extends m_2 implements fv.a_2 {
    @Override
    public Object p() {
        // The owner is resolved on every call and must be a t_2, or the cast fails.
        s_2 viewModelStore = ((t_2) this.ownerProvider.p()).f1();
        return viewModelStore;
    }

    public final fv.a_2 ownerProvider;

    public ViewModelOwnerProvider(fv.a_2 ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }
}
