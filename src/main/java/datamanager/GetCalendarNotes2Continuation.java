/*
 * Holds a suspended run of DataManagerImpl._getCalendarNotes2 for Kotlin coroutines: what it
 * resumed with, where it stopped, and two saved values.
 */
package datamanager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.velrobex.yunocalendar.revamp.data.DataManagerImpl", f = "DataManagerImpl.kt", l = {1756}, m = "_getCalendarNotes2")
public final class GetCalendarNotes2Continuation extends ContinuationImpl {
	public Object result;
	public final DataManagerImpl dataManager;
	public Object savedArg1;
	public Object savedArg2;
	public int label;

	public GetCalendarNotes2Continuation(DataManagerImpl dataManager, Continuation<? super GetCalendarNotes2Continuation> continuation) {
		super((Continuation) continuation);
		this.dataManager = dataManager;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Setting the sign bit of label marks a resume while its lower bits keep the suspension
		// point. The call passes this object and null for the argument.
		this.label |= Integer.MIN_VALUE;
		return DataManagerImpl._getCalendarNotes2(dataManager, null, this);
	}


}
