/*
 * Callback that CoroutinesRoomHelper.executeCancellable attaches to its continuation. When invoked
 * with a throwable, it cancels the stored CancellationSignal, passes the launched job to
 * Job.a_2.a, and returns Unit.
 */
package app.helpers;

import android.os.CancellationSignal;

import java.util.concurrent.Callable;

import kotlinx.coroutines.Job;
import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CoroutinesRoomCancelHandler extends Lambda implements Function1 {

  public final Job $job;
  public final ContinuationInterceptor $cancellationJob;
  public final Callable $callable;
  public final CancellationSignal signal;

  public CoroutinesRoomCancelHandler(Job job, ContinuationInterceptor cancellationJob, Callable callable,
      CancellationSignal signal) {
    // Arity 1 matches Function1, whose invoke takes the one throwable argument.
    super(1);
    this.$job = job;
    this.$cancellationJob = cancellationJob;
    this.$callable = callable;
    this.signal = signal;
  }

  @Override
  public Object invoke(Object obj) {
    Throwable th = (Throwable) obj;
    this.signal.cancel();
    Job.a_2.a(this.$job, null, 1, null);
    return Unit.INSTANCE;
  }
}
