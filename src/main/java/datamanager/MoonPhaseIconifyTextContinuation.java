/*
 * A coroutine body that turns a date into moon phase text. It asks findLunarDay for the date's
 * pair, and passes the second element, a LunarModel.LunarDay, to getMoonPhaseText with false. When
 * findLunarDay gives null, the result is an empty string.
 */
package datamanager;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import lunar.LunarModel;

import java.util.Calendar;

@DebugMetadata(c = "com.velrobex.yunocalendar.revamp.data.DataManagerImpl$getMoonPhaseIconifyText$2", f = "DataManagerImpl.kt", l = {}, m = "invokeSuspend")
public final class MoonPhaseIconifyTextContinuation extends SuspendLambda implements Function2 {
	public final DataManagerImpl dataManager;
	public final Calendar calendar;

	public MoonPhaseIconifyTextContinuation(DataManagerImpl dataManager, Calendar calendar, Continuation<? super MoonPhaseIconifyTextContinuation> continuation) {
		super(2, (Continuation) continuation);
		this.dataManager = dataManager;
		this.calendar = calendar;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// A failed resume value is rethrown here, before any lookup.
		ResultKt.throwOnFailure(obj);
		final Pair<?, ?> lunarPair = dataManager.findLunarDay(calendar);
		return lunarPair != null ? dataManager.getMoonPhaseText(((LunarModel.LunarDay) lunarPair.getSecond()), false) : "";
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
		// Each launch gets a fresh copy bound to the same dataManager and calendar, so no run
		// shares state with another.
		return (Continuation<Unit>) (Continuation) new MoonPhaseIconifyTextContinuation(dataManager, calendar, (Continuation) completion);
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		// invoke builds a copy with the given continuation and runs the body at once with Unit.
		return new MoonPhaseIconifyTextContinuation(dataManager, calendar, (Continuation) p2).invokeSuspend(Unit.INSTANCE);
	}


}
