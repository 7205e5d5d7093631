/*
 * Holder of final fields pairing a value of type P with key bytes, an e3_2 and a p3_2.
 */
package app.core;

import com.google.android.gms.internal.firebase_auth_api.e3_2;
import com.google.android.gms.internal.firebase_auth_api.p3_2;

import java.util.Arrays;

public final class TypedKeyHolder<P> {
    public final P value;
    public final byte[] keyBytes;
    public final e3_2 keyFormat;
    public final p3_2 keyParameters;

    public TypedKeyHolder(Object value, byte[] bytes, e3_2 keyFormat, p3_2 keyParameters) {
        this.value = (P) value;
        // Stores a copy, so later changes to the caller's array don't show here; a null array
        // throws NullPointerException.
        this.keyBytes = Arrays.copyOf(bytes, bytes.length);
        this.keyFormat = keyFormat;
        this.keyParameters = keyParameters;
    }
}
