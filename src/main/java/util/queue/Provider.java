/*
 * Supplies a j_2 of T through a single get() method.
 */
package util.queue;

import yt.j_2;

public interface Provider<T> {


    j_2<T> get();
}
