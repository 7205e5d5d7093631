/*
 * A Queue whose poll() no longer declares Exception, so callers need not catch it.
 */
package util.queue;

public interface PollableQueue<T>
    extends Queue<T> {
    @Override
    T poll();
}
