package app.helpers;

import android.os.CancellationSignal;

import java.util.concurrent.Callable;

import qv.h1_2;

/**
 * Registered by executeCancellable on the waiting continuation, together with the job launched
 * there.
 */
public final class CoroutinesRoomCancelHandler extends gv.m_2 implements fv.l_2 {

  public final h1_2 $job;
  public final yu.e_2 $cancellationJob;
  public final Callable $callable;
  public final CancellationSignal signal;

  public CoroutinesRoomCancelHandler(h1_2 job, yu.e_2 cancellationJob, Callable callable,
      CancellationSignal signal) {
    super(1);
    this.$job = job;
    this.$cancellationJob = cancellationJob;
    this.$callable = callable;
    this.signal = signal;
  }

  @Override
  public Object A(Object obj) {
    Throwable th = (Throwable) obj;
    // The signal is cancelled first so a query using it can abort, then the launched job. The
    // throwable argument is ignored.
    this.signal.cancel();
    h1_2.a_2.a(this.$job, null, 1, null);
    return wu.o_2.a;
  }
}
