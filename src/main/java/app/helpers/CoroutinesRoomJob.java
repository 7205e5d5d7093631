/*
 * Coroutine body launched by CoroutinesRoomHelper.executeCancellable. It calls the callable once
 * and resumes the captured cancellable continuation with the value, or with a value built from the
 * caught throwable. c copies the captured fields into a fresh instance bound to a completion
 * continuation, and invoke creates that instance and runs its body with Unit.
 */
package app.helpers;

import android.os.CancellationSignal;

import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "androidx.room.CoroutinesRoom$Companion$execute$4$job$1", f = "CoroutinesRoom.kt", l = {}, m = "invokeSuspend")
public final class CoroutinesRoomJob extends SuspendLambda implements Function2 {

  public final qv.i_2 $this_suspendCancellableCoroutine;
  public final ContinuationInterceptor $cancellationJob;
  public final Callable $callable;
  public final CancellationSignal signal;

  @Override
  public final Object l(Object obj) {
    zs.c_2.p(obj);
    try {
      // Any throwable, checked or not, is caught, so the failure goes back through the same
      // continuation instead of leaving the job.
      Object result = this.$callable.call();
      this.$this_suspendCancellableCoroutine.n(result);
    } catch (Throwable error) {
      this.$this_suspendCancellableCoroutine.n(zs.c_2.f(error));
    }

    return Unit.INSTANCE;
  }

  public CoroutinesRoomJob(qv.i_2 continuation, Continuation continuation_1, ContinuationInterceptor cancellationJob, Callable callable, CancellationSignal signal) {

    // Arity 2 matches Function2: invoke takes the scope receiver and the completion continuation.
    super(2, continuation_1);
    this.$this_suspendCancellableCoroutine = continuation;
    this.$cancellationJob = cancellationJob;
    this.$callable = callable;
    this.signal = signal;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((CoroutinesRoomJob) (Object) c(obj, (Continuation) obj2)).l(Unit.INSTANCE);
  }

  @Override
  public final Continuation<Unit> c(Object obj, Continuation<?> continuation) {
    Intrinsics.checkNotNullParameter(continuation, "completion");
    return (Continuation<Unit>) (Continuation) new CoroutinesRoomJob(this.$this_suspendCancellableCoroutine, continuation, this.$cancellationJob, this.$callable, this.signal);
  }
}
