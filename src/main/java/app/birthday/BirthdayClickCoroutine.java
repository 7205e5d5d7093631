/*
 * Runs when a birthday is clicked. It tells the view the UI is ready, works out the next
 * occurrence of the birthday, and moves that date into the year range the app supports. It then
 * packs the date into a Calendar and launches BirthdaySaveCoroutine on the main dispatcher in the
 * same scope, which shows the date. The scope handed to create or invoke is kept in the scope
 * field, because invokeSuspend reads it from there.
 */
package app.birthday;

import com.velrobex.calendardatamodel.model.birthday.Birthday;
import com.velrobex.yunocalendar.revamp.ui.birthday.BirthdayViewModel;

import java.time.LocalDate;

import java.util.Calendar;

import app.core.AppUtils;
import app.basecompose.BaseComposeView;
import daterange.DateRangeHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

@DebugMetadata(c = "com.velrobex.yunocalendar.revamp.ui.birthday.BirthdayViewModel$onBirthdayClick$1", f = "BirthdayViewModel.kt", l = {}, m = "invokeSuspend")
public final class BirthdayClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the CoroutineScope passed to create or invoke; invokeSuspend casts it back and
    // launches the follow-up coroutine in it, so it must be set before invokeSuspend runs.
    public Object scope;
    public final BirthdayViewModel this$0;
    public final Birthday $birthday;

    public BirthdayClickCoroutine(BirthdayViewModel $viewModel, Birthday $birthday,
                                  Continuation<? super BirthdayClickCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = $viewModel;
        this.$birthday = $birthday;
    }


    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        BirthdayClickCoroutine birthdayClickCoroutine = new BirthdayClickCoroutine(this.this$0, this.$birthday, (Continuation) continuation);
        birthdayClickCoroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) birthdayClickCoroutine;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Builds a fresh instance for each call rather than reusing this one, so the view model
        // and birthday captured here are shared but the scope is per run.
        BirthdayClickCoroutine birthdayClickCoroutine = new BirthdayClickCoroutine(this.this$0, this.$birthday, continuation);
        birthdayClickCoroutine.scope = scope;
        Unit unit = Unit.INSTANCE;
        // Runs the body straight away on the calling thread with a Unit result; the body has no
        // suspension points.
        birthdayClickCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        BaseComposeView view = (BirthdayView) this.this$0.view;
        if (view != null) {
            view.onUiReady();
        }
        LocalDate birthdayDate = AppUtils.nextBirthdayDate(this.$birthday);
        BirthdayViewModel viewModel = this.this$0;
        int[] yearRange = DateRangeHelper.yearRange(viewModel.dataManager.getContext());
        // keep the year inside the supported range, else use its last year
        int year = birthdayDate.getYear() >= yearRange[0] && birthdayDate.getYear() <= yearRange[1] ? birthdayDate.getYear() : yearRange[1];
        // getInstance starts from the current time, so hour, minute and second keep today's
        // values; only year, month and day are replaced below.
        Calendar calendar = Calendar.getInstance();
        calendar.set(1, year);
        // Calendar months are zero-based, so a LocalDate month of 3 (March) becomes 2.
        calendar.set(2, birthdayDate.getMonthValue() - 1);
        // The Calendar is lenient, so a Feb 29 whose year was moved to a non-leap year rolls over
        // to Mar 1. For example, with a range ending in 2030 and a next birthday of 2032-02-29,
        // the year becomes 2030 and the date shown is Mar 1 2030.
        calendar.set(5, birthdayDate.getDayOfMonth());
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new BirthdaySaveCoroutine(viewModel, calendar, null));

        return Unit.INSTANCE;
    }
}
