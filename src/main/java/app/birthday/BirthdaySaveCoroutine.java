/*
 * The main-thread step after a birthday click. It hands the prepared Calendar to the view through
 * showDate, then signals onComplete. Each call is skipped if the view model has no view at that
 * moment.
 */
package app.birthday;

import com.velrobex.yunocalendar.revamp.ui.birthday.BirthdayViewModel;

import java.util.Calendar;

import app.basecompose.BaseComposeView;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.velrobex.yunocalendar.revamp.ui.birthday.BirthdayViewModel$onBirthdayClick$1$1$1", f = "BirthdayViewModel.kt", l = {}, m = "invokeSuspend")
public final class BirthdaySaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BirthdayViewModel this$0;
    public final Calendar $calendar;

    public BirthdaySaveCoroutine(BirthdayViewModel $viewModel, Calendar $calendar,
                                 Continuation<? super BirthdaySaveCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = $viewModel;
        this.$calendar = $calendar;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Unlike BirthdayClickCoroutine, it keeps no scope, because invokeSuspend never uses one.
        return (Continuation<Unit>) (Continuation) new BirthdaySaveCoroutine(this.this$0, this.$calendar, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        BirthdaySaveCoroutine birthdaySaveCoroutine = new BirthdaySaveCoroutine(this.this$0, this.$calendar, continuation);
        Unit unit = Unit.INSTANCE;
        birthdaySaveCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The view field is read again before each call, so showDate and onComplete are each
        // skipped on their own if the view is null at that moment.
        BirthdayView birthdayView = (BirthdayView) this.this$0.view;
        if (birthdayView != null) {
            birthdayView.showDate(this.$calendar);
        }
        BaseComposeView view = (BirthdayView) this.this$0.view;
        if (view != null) {
            // Called after showDate, so the view is only told the work is complete once the date
            // has been handed over.
            view.onComplete();
        }
        return Unit.INSTANCE;
    }
}
