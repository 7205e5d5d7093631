/*
 * Helpers for copying bytes into an s_2 in chunks, for walking and releasing nt.a_2 chains, for
 * starting or resuming continuations, for reading a prefixed integer system property, for naming
 * missing serialized fields, and for parsing unsigned numbers with overflow checks. No function
 * reads or writes the top-level thread variable or any other shared state. The write helpers get
 * each segment from nt.c_2.e, passing in the previous one. They hand the last segment to nt.c_2.a
 * in finally, so it goes back even when a copy throws.
 */
package app.bytes.channel

import dt.b_2
import dt.k_2
import fv.l_2
import fv.p_2
import it.i_2
import java.lang.reflect.Field
import java.util.concurrent.CancellationException
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import mt.s_2
import mt.v_2
import pv.g_2
import qt.e_2
import qv.x_2
import qv.y_2
import uv.t_2
import vv.h_2
import wu.f_2
import wu.o_2
import yu.d_2
import zs.c_2

var thread: Thread? = null

internal fun <E> Channel(capacity: Boolean): b_2<E> {
    return if (capacity) k_2(0) else k_2(1)
}

internal fun <T, V> callWithCoroutineContext(
    context: yu.f_2,
    value1: V,
    countOrElement: Any?,
    block: p_2<V, d_2<T>, Any?>,
    continuation: d_2<T>
): Any? {
    // The value from vv.y_2.c is passed back to vv.y_2.a in finally, whether block returns or
    // throws.
    val oldValue = vv.y_2.c(context, countOrElement)
    try {
        return block.Z(value1, t_2(continuation, context))
    } finally {
        vv.y_2.a(context, oldValue)
    }
}

/**
 * This CancellationException has no constructor that takes a cause, so initCause attaches it
 * afterwards.
 */
internal fun CancellationException(message: String, cause: Throwable): CancellationException {
    val exception = CancellationException(message)

    exception.initCause(cause)
    return exception
}

internal fun s_2.writeAllBytes(src: ByteArray, offset: Int = 0, length: Int = src.size - offset) {
    var currentOffset = offset
    var remaining = length
    var current = nt.c_2.e(this, 1, null)
    try {
        while (true) {
            val buffer = current.b_4
            // The chunk size is the smaller of what is left and the segment's free gap c - e:
            // writing 10 bytes into a segment with 4 free copies 4 bytes, and the other 6 go to
            // the next segment.
            val size = minOf(remaining, buffer.c - buffer.e)
            mt.g_2.i(current, src, currentOffset, size)
            currentOffset += size
            remaining -= size
            if (remaining <= 0) return
            current = nt.c_2.e(this, 1, current)
        }
    } finally {
        nt.c_2.a(this, current)
    }
}

internal fun s_2.writeBufferFully(src: mt.e_2, count: Int = src.b_4.e - src.b_4.d) {
    var remaining = count
    var current = nt.c_2.e(this, 1, null)
    try {
        while (true) {
            val buffer = current.b_4
            val size = minOf(remaining, buffer.c - buffer.e)
            mt.g_2.h(current, src, size)
            remaining -= size
            if (remaining <= 0) return
            current = nt.c_2.e(this, 1, current)
        }
    } finally {
        nt.c_2.a(this, current)
    }
}

internal fun i_2.awaitClosed(): Boolean {
    return a(null)
}

suspend fun i_2.writeByteArray(src: ByteArray) {
    d(src, 0, src.size)
}

internal inline fun checkRangeEnd(fromIndex: Int, toIndex: Int) {
    if (fromIndex > toIndex) {
        throw IndexOutOfBoundsException("toIndex ($fromIndex) is greater than size ($toIndex).")
    }
}

internal fun nt.a_2.findChainTail(): nt.a_2 {
    var current = this
    while (true) {
        current = current.c0() ?: break
    }
    return current
}

/**
 * A missing property, a SecurityException, or a value that g_2.v maps to null all give default.
 */
internal fun getIntProperty(key: String, default: Int): Int {
    val fullName = "io.ktor.utils.io.$key"
    val value = try {
        System.getProperty(fullName)
    } catch (e: SecurityException) {
        null
    } ?: return default

    return g_2.v(value) ?: default
}

internal fun <T> Any?.unboxResult(continuation: d_2<T>): Any? {
    return if (this is x_2) c_2.f(this.a) else this
}

/**
 * V() is read before r0(pool), so the walk goes on from a link saved beforehand.
 */
internal fun nt.a_2?.releaseChain(pool: e_2<nt.a_2>) {
    var head = this
    while (head != null) {
        val child = head.V()
        head.r0(pool)
        head = child
    }
}

internal fun nt.a_2.chainReadableSize(): Long {
    var head: nt.a_2 = this
    var size = 0L
    do {
        val buffer = head.b_4
        size += buffer.e - buffer.d
        head = head.c0() ?: break
    } while (true)
    return size
}

internal fun Field.setFieldQuietly(obj: Any?, value: Any?) {
    try {
        set(obj, value)
    } catch (e: IllegalAccessException) {
    }
}

/**
 * The failure is passed, wrapped by c_2.f, to workingContext and then rethrown, so both the
 * continuation and the caller get it.
 */
internal fun resumeSafely(continuation: d_2<o_2>, workingContext: d_2<*>) {
    try {
        val actualContinuation = ap.d_2.k(continuation)
        h_2.a(actualContinuation, o_2.a, null)
    } catch (cause: Throwable) {
        workingContext.n(c_2.f(cause))
        throw cause
    }
}

internal fun startCoroutineSafely(
    coroutine: p_2<Any?, d_2<Any?>, Any?>,
    receiver: Any?,
    continuation: d_2<Any?>,
    onCancellation: l_2<Throwable, o_2>? = null
) {
    try {
        h_2.a(ap.d_2.k(ap.d_2.g(coroutine, receiver, continuation)), o_2.a, null)
    } catch (cause: Throwable) {
        continuation.n(c_2.f(cause))
        throw cause
    }
}

internal fun throwMissingFields(seen1: Int, missingPropertiesMask: Int, descriptor: SerialDescriptor): Nothing {
    // Bits that are required by the mask but were not seen
    val fullMask = (seen1.inv() and missingPropertiesMask)
    // Bit i stands for element i, so only 32 elements are checked: seen1 0b101 with mask 0b111
    // leaves 0b010, which names element 1.
    val missingPropertyNames = buildList {
        (0 until 32).forEach {
            if ((fullMask and (1 shl it)) != 0) {
                add(descriptor.getElementName(it))
            }
        }
    }
    throw MissingFieldException(missingPropertyNames, descriptor.serialName)
}

/**
 * A failure found by f_2.a becomes x_2; a success is paired with block in y_2 when a block is
 * given.
 */
internal fun <T> Any?.toResultWithHandler(block: ((Throwable) -> o_2)?): Any? {
    val exception = f_2.a(this)
    if (exception == null) {
        return if (block != null) y_2(this, block) else this
    }
    return x_2(exception)
}

/**
 * Only a leading plus sign is allowed, and never on its own; an Int holds the unsigned bits.
 */
public fun String.parseUnsignedIntOrNull(radix: Int): wu.k_2? {
    v_2.b(radix)

    val length = length
    if (length == 0) return null

    // Largest unsigned value that can be multiplied by any radix up to 36 without overflow
    val limitForMaxRadix = 119304647
    var limitBeforeMul = limitForMaxRadix
    val start: Int

    val firstChar = this[0]
    if (firstChar < '0') {
        if (length == 1 || firstChar != '+') return null
        start = 1
    } else {
        start = 0
    }

    var result = 0
    for (i in start until length) {
        val digit = Character.digit(this[i].code, radix)
        if (digit < 0) return null
        // Values are compared as unsigned
        if (uq.d_2.M(result, limitBeforeMul) > 0) {
            // 119304647 is 0xFFFFFFFF / 36. Once result passes it, the exact limit 0xFFFFFFFF /
            // radix is worked out a single time, 429496729 for radix 10, and passing that limit
            // means overflow.
            if (limitBeforeMul != limitForMaxRadix) return null
            limitBeforeMul = (0xffffffffL / (radix.toLong() and 0xffffffffL)).toInt()
            if (uq.d_2.M(result, limitBeforeMul) > 0) return null
        }

        val beforeAdding = result * radix
        result = digit + beforeAdding
        // With radix 10, 429496729 times 10 plus 5 gives 4294967295, but plus 6 wraps to 0, which
        // is below the product, so the result is null.
        if (uq.d_2.M(result, beforeAdding) < 0) return null
    }

    return wu.k_2(result)
}

public fun String.parseUnsignedLongOrNull(): wu.l_2? {
    v_2.b(10)

    val length = length
    if (length == 0) return null

    val radixUnsignedLong = 10L
    // Largest unsigned value that can be multiplied by any radix up to 36 without overflow
    val limitForMaxRadix = 512409557603043100L
    var limitBeforeMul = limitForMaxRadix
    val start: Int

    val firstChar = this[0]
    if (firstChar < '0') {
        if (length == 1 || firstChar != '+') return null
        start = 1
    } else {
        start = 0
    }

    var result = 0L
    for (i in start until length) {
        val digit = Character.digit(this[i].code, 10)
        if (digit < 0) return null
        // Values are compared as unsigned
        if (uq.d_2.N(result, limitBeforeMul) > 0) {
            if (limitBeforeMul != limitForMaxRadix) return null
            // With radix 10 the else branch runs: limit is 1844674407370955160, and the unsigned
            // remainder -1 - limit * 10 is 15, which is at least 10, so 1 is added to give
            // 1844674407370955161, the largest value that can take another digit.
            limitBeforeMul = if (radixUnsignedLong < 0L) {
                if (uq.d_2.N(-1L, radixUnsignedLong) < 0) 0L else 1L
            } else {
                val limit = (Long.MAX_VALUE / radixUnsignedLong) shl 1
                limit + if (uq.d_2.N(-1L - limit * radixUnsignedLong, radixUnsignedLong) >= 0) 1 else 0
            }
            if (uq.d_2.N(result, limitBeforeMul) > 0) return null
        }

        val old = result * radixUnsignedLong
        result = (digit.toLong() and 0xffffffffL) + old
        // 18446744073709551615 parses; a last digit of 6 wraps below the product and gives null.
        if (uq.d_2.N(result, old) < 0) return null
    }

    return wu.l_2(result)
}
