/*
 * Runs EditBirthday as a suspend body that can pause and resume, with the view model, calendar and
 * name it was built with. create copies those three into a fresh instance on a new continuation,
 * and invoke builds one and starts it with Unit. invokeSuspend switches on label: 0 calls
 * EditBirthday and returns COROUTINE_SUSPENDED if that call suspends. The resume then arrives with
 * label 1, which rethrows a failed result and otherwise completes with Unit.
 */
package app.birthday;

import com.velrobex.yunocalendar.revamp.ui.birthday.BirthdayViewModel;

import java.util.Calendar;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Replaces the entry being edited by the name on the day, off the main thread. The work and its error handling are in EditBirthday.
 */
public final class EditBirthdayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final BirthdayViewModel this$0;
    public final Calendar $calendar;
    public final String $name;

    public EditBirthdayCoroutine(BirthdayViewModel viewModel, Calendar calendar, String name, Continuation<?> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = viewModel;
        this.$calendar = calendar;
        this.$name = name;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new EditBirthdayCoroutine(this.this$0, this.$calendar, this.$name, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((EditBirthdayCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Advanced before the call, so the resume after a suspension goes to case 1
                // instead of starting the edit again.
                this.label = 1;
                // The calendar becomes EditBirthday's date and the name its title, in that order.
                if (new EditBirthday(this.this$0, this.$calendar, this.$name).invoke(this) == suspended) {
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
