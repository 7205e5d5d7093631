/*
 * Implements the search coroutine as a SuspendLambda state machine. invoke builds a fresh copy
 * through create and starts it. invokeSuspend runs searchDiscoveries once, using label to tell the
 * first call from a resume after suspension.
 */
package app.sybevo;

import com.velrobex.yunocalendar.revamp.ui.sybevo.SybeVoViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs one search of the discovery search screen in the view model's scope; the work is in
 * searchDiscoveries.
 */
public final class SearchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the search starts and 1 once it has started; any other value means resume was
     * called without invoke.
     */
    public int label;
    public final SybeVoViewModel model;
    public final String query;

    public SearchCoroutine(SybeVoViewModel model, String query, Continuation<?> continuation) {
        super(2, (Continuation) continuation);
        this.model = model;
        this.query = query;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets its own instance bound to the given continuation, so label state is not
        // shared between runs.
        return (Continuation<Unit>) (Continuation) new SearchCoroutine(this.model, this.query, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SearchCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // label is set before the call, so that if the search suspends, the later resume
                // takes case 1 and only rethrows a failure result.
                if (SearchDiscoveriesKt.searchDiscoveries(this.model, this.query, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
