/*
 * Runs a Room Callable for a suspending caller, either inline or on a dispatcher chosen from the
 * database. executeCancellable launches a CoroutinesRoomJob in GlobalScope that resumes a
 * cancellable continuation, and gives that continuation a CoroutinesRoomCancelHandler built from
 * the same job and signal. executeWithContext instead runs a RoomCallableInvoker through
 * withContext. Both methods pass any throwable through rethrow unchanged.
 */
package app.helpers;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutinesRoomHelper {

  public static final <R> Object executeCancellable(RoomDatabase database, boolean receiver, CancellationSignal $receiver,
      Callable<R> args, Continuation<? super R> block) {
    try {
      // When both database checks pass, the callable runs on the calling thread and its value is
      // returned directly, with no coroutine or dispatcher involved.
      if (database.k() && database.g()) {
        return args.call();
      } else {
        CoroutineDispatcher transactionElement;
        EmptyContextElement contextElement = block.getContext().get(EmptyContextElement.Key);
        // The flag picks which of the two i.n_2 dispatchers runs the callable; executeWithContext
        // makes the same choice.
        if (receiver) {
          transactionElement = i.n_2.B(database);
        } else {
          transactionElement = i.n_2.y(database);
        }

        qv.j_2 cancellableContinuation = new qv.j_2<>(ap.d_2.k(block), 1);
        cancellableContinuation.s();
        // The job and the continuation share one callable and signal; the job resumes the
        // continuation with the callable's result or error.
        Job job = BuildersKt
            .launch$default(GlobalScope.INSTANCE, transactionElement, null, new CoroutinesRoomJob(
                cancellableContinuation, null,
                transactionElement, args, $receiver), 2,
            null);
        cancellableContinuation
            .w(new CoroutinesRoomCancelHandler(job, transactionElement, args,
                $receiver));
        Object result = cancellableContinuation.r();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
      }
    } catch (Throwable error) {
      // Catching Throwable and rethrowing it unwrapped lets checked exceptions from call() leave a
      // method that declares none.
      throw rethrow(error);
    }
  }

  public static final <R> Object executeWithContext(RoomDatabase database, boolean receiver, Callable<R> args,
      Continuation<? super R> block) {
    try {
      if (database.k() && database.g()) {
        return args.call();
      } else {
        EmptyContextElement contextElement = block.getContext().get(EmptyContextElement.Key);
        return BuildersKt
            .withContext(receiver ? i.n_2.B(database)
                : i.n_2.y(database), new RoomCallableInvoker(args, null),
                block);
      }
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  // Rethrows a checked exception without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
