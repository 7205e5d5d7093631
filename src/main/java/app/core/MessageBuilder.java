/*
 * Fluent builder extending v6_2 whose three setters each write one value into an f3_2 through its
 * static methods and return this for chaining.
 */
package app.core;

import com.google.android.gms.internal.firebase_auth_api.f3_2;
import com.google.android.gms.internal.firebase_auth_api.i1_2;
import com.google.android.gms.internal.firebase_auth_api.k6_2;
import com.google.android.gms.internal.firebase_auth_api.p3_2;
import com.google.android.gms.internal.firebase_auth_api.v6_2;

public final class MessageBuilder extends v6_2<f3_2, MessageBuilder>  {
    public MessageBuilder() {
        super(f3_2.t());
    }
    public final MessageBuilder setStringValue(String value) {
        // If flag c is set, a() runs and c is cleared before the write, so in a chain only the
        // first setter calls a().
        if (this.c) {
            a();
            this.c = false;
        }
        f3_2.u(this.b, value);
        return this;
    }

    public final MessageBuilder setBytesValue(k6_2 value) {
        if (this.c) {
            a();
            this.c = false;
        }
        f3_2.v(this.b, value);
        return this;
    }

    public final MessageBuilder setMessageValue(p3_2 value) {
        if (this.c) {
            a();
            this.c = false;
        }
        f3_2.w(this.b, value);
        return this;
    }

    public MessageBuilder(i1_2 registry) {
        super(f3_2.t());
    }
}
