/*
 * A Callable whose call() declares no checked exception, so callers need no try block.
 */
package util.queue;

import java.util.concurrent.Callable;

public interface CallableTask<T> extends Callable<T> {
    @Override
    public T call();
}
