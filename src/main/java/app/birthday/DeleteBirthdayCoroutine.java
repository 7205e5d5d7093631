/*
 * Runs DeleteBirthday as a suspend body that can pause and resume. create copies the captured
 * birthday and view model into a fresh instance bound to a new continuation, and invoke builds one
 * and starts it with Unit. invokeSuspend steps on label: the first run calls DeleteBirthday, and
 * if that returns COROUTINE_SUSPENDED the later resume lands in case 1. Case 1 only rethrows a
 * failed result before finishing with Unit.
 */
package app.birthday;

import com.velrobex.calendardatamodel.model.birthday.Birthday;
import com.velrobex.yunocalendar.revamp.ui.birthday.BirthdayViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Deletes the birthday, off the main thread. The work and its error handling are in DeleteBirthday.
 */
public final class DeleteBirthdayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Birthday $birthday;
    public final BirthdayViewModel this$0;

    public DeleteBirthdayCoroutine(Birthday birthday, BirthdayViewModel viewModel, Continuation<?> continuation) {
        super(2, (Continuation) continuation);
        this.$birthday = birthday;
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteBirthdayCoroutine(this.$birthday, this.this$0, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // invoke never runs this object's own body: it works on the new instance from create, so
        // this instance's label stays 0.
        return ((DeleteBirthdayCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume after suspension finds label 1 and does not run
                // DeleteBirthday a second time.
                this.label = 1;
                if (new DeleteBirthday(this.this$0, this.$birthday).invoke(this) == suspended) {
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
