/*
 * Holds one static, shared e_2 pool of ByteBuffer objects, created as a b_2.
 */
package util.bytebuffer;

import java.nio.ByteBuffer;

import qt.b_2;
import qt.e_2;

public final class ByteBufferPool {
    public static final e_2<ByteBuffer> POOL = new b_2(2048, 4098, 0);
}
