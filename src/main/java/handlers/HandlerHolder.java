package handlers;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

/**
 * A main-thread handler whose posted work is held by this holder only: the handler's queue keeps a
 * weak reference, so work posted by a screen that is gone does not keep it alive and never runs.
 * Post as {@code holder.handler.post(holder.wrap(runnable))}.
 */
public final class HandlerHolder {

    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The wrapped runnables not yet run; only this set holds them strongly.
     */
    private final Set<Runnable> pending = new HashSet<>();

    public Runnable wrap(Runnable runnable) {
        synchronized (pending) {
            pending.add(runnable);
        }
        final WeakReference<Runnable> reference = new WeakReference<>(runnable);
        final WeakReference<Set<Runnable>> pendingReference = new WeakReference<>(pending);
        return () -> {
            Runnable target = reference.get();
            Set<Runnable> set = pendingReference.get();
            if (target != null && set != null) {
                synchronized (set) {
                    set.remove(target);
                }
                target.run();
            }
        };
    }
}
