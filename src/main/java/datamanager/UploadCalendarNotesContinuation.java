/*
 * Keeps the state of a suspended uploadCalendarNotesUploadCacheAndBirthdayCacheToCloud run for
 * Kotlin coroutines, so the run can restart at its saved point.
 */
package datamanager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.velrobex.yunocalendar.revamp.data.DataManagerImpl", f = "DataManagerImpl.kt", l = {1262, 1263, 1266, 1273, 1285, 1286}, m = "uploadCalendarNotesUploadCacheAndBirthdayCacheToCloud")
public final class UploadCalendarNotesContinuation extends ContinuationImpl {
	public Object result;
	public final DataManagerImpl dataManager;
	public Object savedArg1;
	public Object savedArg2;
	// Holds the timeout while the upload is suspended.
	public long savedTimeout;
	public int label;

	public UploadCalendarNotesContinuation(DataManagerImpl dataManager, Continuation<? super UploadCalendarNotesContinuation> continuation) {
		super((Continuation) continuation);
		this.dataManager = dataManager;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		// Sets the sign bit of label to mark a resume, then re-enters the upload with this
		// continuation. It passes 0L as the timeout argument.
		return DataManagerImpl.uploadCalendarNotesUploadCacheAndBirthdayCacheToCloud(dataManager, 0L, (Continuation) this);
	}



}
