package app.helpers;

import android.os.CancellationSignal;

import java.util.concurrent.Callable;

/**
 * Coroutine body launched by executeCancellable. It runs the callable and hands either its value
 * or its throwable to the waiting continuation.
 */
@av.e_2(c = "androidx.room.CoroutinesRoom$Companion$execute$4$job$1", f = "CoroutinesRoom.kt", l = {}, m = "invokeSuspend")
public final class CoroutinesRoomJob extends av.i_2 implements fv.p_2 {

  public final qv.i_2 $this_suspendCancellableCoroutine;
  public final yu.e_2 $cancellationJob;
  public final Callable $callable;
  public final CancellationSignal signal;

  @Override
  public final Object l(Object obj) {
    zs.c_2.p(obj);
    try {
      // Both outcomes go to the continuation, so exceptions from the callable never escape this
      // coroutine.
      Object result = this.$callable.call();
      this.$this_suspendCancellableCoroutine.n(result);
    } catch (Throwable error) {
      this.$this_suspendCancellableCoroutine.n(zs.c_2.f(error));
    }

    return wu.o_2.a;
  }

  public CoroutinesRoomJob(qv.i_2 continuation, yu.d_2 continuation_1, yu.e_2 cancellationJob, Callable callable, CancellationSignal signal) {

    super(2, continuation_1);
    this.$this_suspendCancellableCoroutine = continuation;
    this.$cancellationJob = cancellationJob;
    this.$callable = callable;
    this.signal = signal;
  }

  @Override
  public final Object Z(Object obj, Object obj2) {
    // Z always runs l on a fresh copy built by c, never on this instance.
    return ((CoroutinesRoomJob) (Object) c(obj, (yu.d_2) obj2)).l(wu.o_2.a);
  }

  @Override
  public final yu.d_2<wu.o_2> c(Object obj, yu.d_2<?> continuation) {
    sg.b_2.g(continuation, "completion");
    // The copy carries the same continuation, context, callable and signal, with only the
    // completion replaced.
    return (yu.d_2<wu.o_2>) (yu.d_2) new CoroutinesRoomJob(this.$this_suspendCancellableCoroutine, continuation, this.$cancellationJob, this.$callable, this.signal);
  }
}
