/*
 * Suspend body that CoroutinesRoomHelper.executeWithContext hands to withContext. It calls the
 * stored callable and returns its value as the coroutine result. c builds a fresh instance holding
 * the same callable and the given completion, and invoke creates that instance and runs its body
 * with Unit.
 */
package app.helpers;

import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "androidx.room.CoroutinesRoom$Companion$execute$2", f = "CoroutinesRoom.kt", l = {}, m = "invokeSuspend")
public final class RoomCallableInvoker extends SuspendLambda implements Function2 {

  public final Callable $callable;

  @Override
  public final Object l(Object obj) {
    try {
      zs.c_2.p(obj);
      // A throwable from call() is rethrown as is, so withContext sees the callable's own
      // exception, checked or not.
      return this.$callable.call();
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  public RoomCallableInvoker(Callable callable, Continuation continuation) {
    super(2, continuation);
    this.$callable = callable;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((RoomCallableInvoker) (Object) c(obj, (Continuation) obj2)).l(Unit.INSTANCE);
  }

  @Override
  public final Continuation<Unit> c(Object obj, Continuation<?> continuation) {
    Intrinsics.checkNotNullParameter(continuation, "completion");
    return (Continuation<Unit>) (Continuation) new RoomCallableInvoker(this.$callable, continuation);
  }

  // Rethrows a checked exception without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
