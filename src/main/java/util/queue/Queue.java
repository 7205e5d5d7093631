/*
 * Minimal queue contract whose poll may throw a checked Exception. PollableQueue narrows that
 * exception away.
 */
package util.queue;

public interface Queue<T> {
    boolean offer(T value);

    void clear();

    boolean isEmpty();

    T poll() throws Exception;
}
