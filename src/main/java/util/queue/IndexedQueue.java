/*
 * A queue type that also extends au.b_2 and adds capacityFor, which maps a number of items to a
 * capacity.
 */
package util.queue;

public interface IndexedQueue<T> extends au.b_2, Queue {

    int capacityFor(int numberOfItems);
}
