package app.helpers;

import java.util.concurrent.Callable;

/**
 * Coroutine body for executeWithContext. The callable runs inside the context given to
 * withContext, and its value becomes the coroutine's result.
 */
@av.e_2(c = "androidx.room.CoroutinesRoom$Companion$execute$2", f = "CoroutinesRoom.kt", l = {}, m = "invokeSuspend")
public final class RoomCallableInvoker extends av.i_2 implements fv.p_2 {

  public final Callable $callable;

  @Override
  public final Object l(Object obj) {
    try {
      zs.c_2.p(obj);
      return this.$callable.call();
    } catch (Throwable error) {
      // Exceptions, checked ones included, reach the withContext caller unchanged.
      throw rethrow(error);
    }
  }

  public RoomCallableInvoker(Callable callable, yu.d_2 continuation) {
    super(2, continuation);
    this.$callable = callable;
  }

  @Override
  public final Object Z(Object obj, Object obj2) {
    return ((RoomCallableInvoker) (Object) c(obj, (yu.d_2) obj2)).l(wu.o_2.a);
  }

  @Override
  public final yu.d_2<wu.o_2> c(Object obj, yu.d_2<?> continuation) {
    sg.b_2.g(continuation, "completion");
    return (yu.d_2<wu.o_2>) (yu.d_2) new RoomCallableInvoker(this.$callable, continuation);
  }

  // Rethrows a checked exception without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is unchecked and erased, so the original throwable propagates as-is. The
    // RuntimeException return type only lets callers write `throw`.
    throw (T) thrown;
  }
}
