/*
 * Static helpers for a JSON and coroutine runtime. The error builders compose message text, and
 * the decoding ones go through decodingError, which may prefix a token offset; abbreviateInput
 * cuts long input or output down to a short excerpt that several messages end with.
 * failDiscardForReading and failDiscardForWriting always throw, raising a checked EOFException
 * through rethrowUnchecked. The coroutine helpers create a one-shot continuation from a
 * two-argument function, cache an intercepted continuation inside a ContinuationImpl, and resume a
 * delegate with a task's value or error. Nothing is kept in static state; each method works only
 * on its arguments and the objects they reach.
 */
package app.json;

import at.c0_2;

import kotlin.jvm.functions.Function2;

import gv.e0_2;

import java.io.EOFException;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.internal.JsonDecodingException;
import kotlinx.serialization.json.internal.JsonEncodingException;

import mt.q_2;

import qv.b0_2;
import qv.c2_2;
import qv.o0_2;

import vv.t_2;
import vv.y_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public class JsonSupportKt {
    /**
     * Passes -1 as the position, so decodingError adds no offset prefix, and abbreviateInput keeps
     * only the last 60 characters of output once it reaches 200. key is not null-checked and is
     * concatenated as-is, so a null key prints as "null".
     */
    public static final JsonDecodingException specialFloatDecodingError(Number number, String key, String output) {
        Intrinsics.checkNotNullParameter(number, "value");
        Intrinsics.checkNotNullParameter(output, "output");
        return decodingError(-1, "Unexpected special floating-point value " + number + " with key " + key + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: " + abbreviateInput(output, -1));
    }

    /**
     * Same wording as the decoding variant but with no key, and built directly as a
     * JsonEncodingException rather than through decodingError, so it never gets an offset prefix.
     */
    public static final JsonEncodingException specialFloatEncodingError(Number number, String output) {
        Intrinsics.checkNotNullParameter(number, "value");
        Intrinsics.checkNotNullParameter(output, "output");
        return new JsonEncodingException("Unexpected special floating-point value " + number + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: " + abbreviateInput(output, -1));
    }

    /**
     * The results of keyDescriptor.a() and keyDescriptor.e() are appended in their toString form.
     * keyDescriptor is not null-checked, so a null argument fails at the first call with
     * NullPointerException.
     */
    public static final JsonEncodingException invalidKeyKindError(SerialDescriptor keyDescriptor) {
        StringBuilder builder = new StringBuilder();
        builder.append("Value of type '");
        builder.append(keyDescriptor.a());
        builder.append("' can't be used in JSON as a key in the map. ");
        builder.append("It should have either primitive or enum kind, ");
        builder.append("but its kind is '");
        builder.append(keyDescriptor.e());
        builder.append("'.\nUse 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.");
        return new JsonEncodingException(builder.toString());
    }

    /**
     * Any negative position drops the prefix, not only -1. For position 12 and message "x" the
     * text is "Unexpected JSON token at offset 12: x".
     */
    public static final JsonDecodingException decodingError(int position, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        return new JsonDecodingException(position >= 0 ? "Unexpected JSON token at offset " + position + ": " + message : message);
    }

    /**
     * The same position drives both the offset prefix and the excerpt window, so the excerpt is
     * centred on the reported offset.
     */
    public static final JsonDecodingException decodingErrorWithInput(int position, String message, String input) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(input, "input");
        return decodingError(position, message + "\nJSON input: " + abbreviateInput(input, position));
    }

    /**
     * Never returns normally; the Void return type lets callers use it where an expression is
     * expected. EOFException is checked, so it is raised through rethrowUnchecked.
     */
    public static final Void failDiscardForReading(int available, int staleBytes) {
        throw rethrowUnchecked(new EOFException("Unable to discard " + available + " bytes: only " + staleBytes + " available for reading"));
    }

    /**
     * Same pattern as failDiscardForReading, with the writing wording.
     */
    public static final Void failDiscardForWriting(int free, int capacity) {
        throw rethrowUnchecked(new EOFException("Unable to discard " + free + " bytes: only " + capacity + " available for writing"));
    }

    /**
     * Unlike specialFloatDecodingError, the message has no key and no input excerpt; lexer.r
     * receives it together with lexer.e.
     */
    public static final Void failSpecialNumber(qb.e_2 lexer, Number number) {
        Intrinsics.checkNotNullParameter(lexer, "<this>");
        Intrinsics.checkNotNullParameter(number, "result");
        lexer.r("Unexpected special floating-point value " + number + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'", lexer.e);
        throw null;
    }

    /**
     * An BaseContinuationImpl block builds its own continuation through c; any other block is wrapped so it runs
     * on the first resume with receiver as its first argument.
     */
    public static final <R, T> Continuation<Unit> createCoroutineFromFunction(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion) {
        // block and completion are checked but receiver is not, so a null receiver is handed to
        // the block unchanged.
        Intrinsics.checkNotNullParameter(block, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        Continuation coroutine;
        if (block instanceof BaseContinuationImpl) {
            coroutine = ((BaseContinuationImpl) block).c(receiver, completion);
        } else {
            // The context of completion picks the wrapper: an EmptyCoroutineContext gets the
            // restricted kind, and any other context is passed to ContinuationImpl.
            CoroutineContext context = completion.getContext();
            // Single-step state machine: the block runs on the first resume only
            coroutine = context == EmptyCoroutineContext.INSTANCE ? new RestrictedContinuationImpl((Continuation) completion) {
                public int label;

                @Override
                public Object l(Object result) {
                    // label 0 runs the block once and returns what it returns. label 1 means the
                    // block suspended earlier, and result is the resumed value, which is returned
                    // as it is. Any further resume throws.
                    int state = label;
                    if (state != 0) {
                        if (state != 1) {
                            throw new IllegalStateException("This coroutine had already completed".toString());
                        }
                        // label moves to 2 before result goes to zs.c_2.p, so even if that call
                        // throws, a later resume hits the completed-state check.
                        label = 2;
                        zs.c_2.p(result);
                    } else {
                        // label becomes 1 before the block runs, so a resume that arrives after
                        // the block suspends takes the state-1 branch.
                        label = 1;
                        zs.c_2.p(result);
                        Function2 function = block;
                        e0_2.c(function, 2);
                        result = ((Function2) function).Z(receiver, this);
                    }
                    return result;
                }
            } : new ContinuationImpl((Continuation) completion, context) {
                public int label;

                @Override
                public Object l(Object result) {
                    // Mirrors the restricted variant step for step; only the base class and the
                    // carried context differ.
                    int state = this.label;
                    if (state != 0) {
                        if (state != 1) {
                            throw new IllegalStateException("This coroutine had already completed".toString());
                        }
                        this.label = 2;
                        zs.c_2.p(result);
                    } else {
                        this.label = 1;
                        zs.c_2.p(result);
                        Function2 function = block;
                        e0_2.c(function, 2);
                        result = ((Function2) function).Z(receiver, this);
                    }
                    return result;
                }
            };
        }
        return coroutine;
    }

    /**
     * count is widened to long before g0 is called, and the same long is used for the comparison
     * and the message.
     */
    public static final void discardExact(q_2 input, int count) {
        Intrinsics.checkNotNullParameter(input, "<this>");
        long requested = count;
        long discarded = input.g0(requested);
        // Exact equality is required. If fewer bytes are discarded than asked, it throws:
        // requested 10 with g0 returning 4 gives "Only 4 bytes were discarded of 10 requested".
        if (discarded == requested) {
            return;
        }
        String string = "Only " + discarded + " bytes were discarded of " + requested + " requested";
        throw new IllegalStateException(string.toString());
    }

    /**
     * The result is cached in continuationImpl.c, so y0 is asked at most once per continuation;
     * without an interceptor the continuation caches itself, and non-ContinuationImpl values are returned as
     * they are.
     */
    public static final <T> Continuation<T> intercepted(Continuation<? super T> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        ContinuationImpl continuationImpl = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : null;
        if (continuationImpl != null) {
            continuation = continuationImpl.c;
            if (continuation == null) {
                CoroutineContext coroutineContext = continuationImpl.getContext();
                ContinuationInterceptor continuationInterceptor = coroutineContext.get(ContinuationInterceptor.a_2.a);
                if (continuationInterceptor == null) {
                    continuation = continuationImpl;
                } else {
                    continuation = continuationInterceptor.y0(continuationImpl);
                }
                continuationImpl.c = (Continuation<Object>) continuation;
            }
        }
        return (Continuation<T>) continuation;
    }

    /**
     * Compares url.a with equals, so the match is case-sensitive: "https" and "wss" give true,
     * while "HTTPS", "http" or a null url.a give false.
     */
    public static final boolean isSecureUrl(c0_2 url) {
        Intrinsics.checkNotNullParameter(url, "<this>");
        return Intrinsics.areEqual(url.a, "https") || Intrinsics.areEqual(url.a, "wss");
    }

    @SuppressWarnings("unchecked")
    private static final <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public static final t_2 requireSegment(Object object) {
        // Compares by identity with the vv.d_2.a sentinel. Any other value is cast to t_2, so an
        // object of another type fails with ClassCastException instead.
        if (object == vv.d_2.a) {
            throw new IllegalStateException("Does not contain segment".toString());
        }
        return (t_2) object;
    }

    public static final <T> void resumeWithHandler(o0_2<? super T> task, Continuation<? super T> delegate, boolean undispatched) {
        // The throwable from task.c(state) takes precedence. When it is non-null it is wrapped by
        // zs.c_2.f; otherwise task.d(state) supplies the value. Exactly one of the two becomes
        // result.
        Object state = task.f();
        Throwable throwable = task.c(state);
        Object result = throwable != null ? zs.c_2.f(throwable) : task.d(state);
        // When undispatched is false, delegate is resumed directly and all the context handling
        // below is skipped.
        if (!undispatched) {
            delegate.n(result);
            return;
        }
        // The undispatched path requires delegate to be a vv.g_2, or it throws ClassCastException.
        // It resumes the inner continuation dispatched.e, not delegate itself.
        vv.g_2 dispatched = (vv.g_2) delegate;
        Continuation continuation = dispatched.e;
        Object countOrElement = dispatched.g;
        CoroutineContext coroutineContext = continuation.getContext();
        // y_2.c is called with the context and dispatched.g before the resume, and y_2.a receives
        // the same oldValue in the finally block, so the pair brackets the resume even when n
        // throws.
        Object oldValue = y_2.c(coroutineContext, countOrElement);
        c2_2 undispatchedCompletion = oldValue != y_2.a_5 ? b0_2.b(continuation, coroutineContext, oldValue) : null;
        try {
            dispatched.e.n(result);
        } finally {
            // The restore is skipped only when b0_2.b returned a completion and its x0() is false.
            // When oldValue was the y_2.a_5 sentinel there is no completion, and the restore
            // always runs.
            if (undispatchedCompletion == null || undispatchedCompletion.x0()) {
                y_2.a(coroutineContext, oldValue);
            }
        }
    }

    /**
     * Rounds up to a power of two. For 5: value-1 is 4, which has 29 leading zeros, so the result
     * is 1 << 3 = 8; an input of 8 stays 8. Inputs 0 and 1 both give 1 because Java masks the
     * shift distance to five bits. The result stays positive only up to 2^30.
     */
    public static int nextPowerOfTwo(int value) {
        return 1 << 32 - Integer.numberOfLeadingZeros(value - 1);
    }

    /**
     * Only codes 1 and 2 return true.
     */
    public static final boolean isJsonSeparatorCode(int code) {
        return code == 1 || code == 2;
    }

    /**
     * LinkedHashMap keeps insertion order when the map is iterated.
     */
    public static final <K, V> Map<K, V> createMap() {
        return new LinkedHashMap<>();
    }

    /**
     * Rethrows VirtualMachineError subclasses such as OutOfMemoryError, and ThreadDeath and
     * LinkageError. Any other throwable returns normally so the caller can handle it.
     */
    public static void rethrowIfFatal(Throwable throwable) {
        if (throwable instanceof VirtualMachineError) {
            throw (VirtualMachineError) throwable;
        }
        if (throwable instanceof ThreadDeath) {
            throw (ThreadDeath) throwable;
        }
        if (throwable instanceof LinkageError) {
            throw (LinkageError) throwable;
        }
    }

    /**
     * Only type is null-checked; kClass and kType go to ht.b_2 unchecked. The constructor takes
     * kClass first, then type, then kType.
     */
    public static final ht.a_2 createTypeSerializer(Type type, KClass<?> kClass, KType kType) {
        Intrinsics.checkNotNullParameter(type, "reifiedType");
        return new ht.b_2(kClass, type, kType);
    }

    /**
     * Inputs under 200 characters come back whole. Offset -1 keeps the last 60 characters after a
     * "....." marker; any other offset keeps up to 30 characters on each side of it.
     */
    public static final String abbreviateInput(String input, int offset) {
        if (input.length() < 200) {
            return input;
        }
        String ellipsis = ".....";
        if (offset == -1) {
            int tailStart = input.length() - 60;
            if (tailStart <= 0) {
                return input;
            }
            String tail = input.substring(tailStart);
            Intrinsics.checkNotNullExpressionValue(tail, "(this as java.lang.String).substring(startIndex)");
            return Intrinsics.stringPlus(".....", tail);
        }
        // For length 500 and offset 100, start is 70 and end is 130, giving "....." plus
        // characters 70 to 129 plus ".....". For offset 10, start is -20, so there is no prefix
        // and the slice starts at 0. An end past the length is clamped, which also drops the
        // suffix.
        int start = offset - 30;
        int end = offset + 30;
        String prefix = start <= 0 ? "" : ".....";
        String suffix = end >= input.length() ? "" : ellipsis;
        StringBuilder stringBuilder = new StringBuilder().append(prefix);
        int from = start < 0 ? 0 : start;
        int length = input.length();
        String part = input.substring(from, end > length ? length : end);
        Intrinsics.checkNotNullExpressionValue(part, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        return stringBuilder.append(part).append(suffix).toString();
    }
}
