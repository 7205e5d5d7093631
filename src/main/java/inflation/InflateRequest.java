/*
 * Value object describing one view inflation: the view name, the Context and attributes to use,
 * the parent view, and a FallbackViewCreator. All fields are final and set only by the
 * constructors. equals and hashCode cover all five fields with null-safe comparisons, so requests
 * built from the same objects compare equal and hash alike. The second constructor takes a flags
 * int that can drop the attribute set while passing the other arguments through unchanged.
 */
package inflation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import prefix.LogPrefixBuilder;

public final class InflateRequest {
    public final String name;
    public final Context context;
    public final AttributeSet attrs;
    public final View parent;
    public final FallbackViewCreator fallbackViewCreator;

    public InflateRequest(String name, Context context, AttributeSet attrs, View parent,
            FallbackViewCreator fallbackViewCreator) {
        this.name = name;
        this.context = context;
        this.attrs = attrs;
        this.parent = parent;
        this.fallbackViewCreator = fallbackViewCreator;
    }

    // Bit 4 of defaults leaves attrs at null; parent is passed through as given
    public InflateRequest(String name, Context context, AttributeSet attrs, View parent,
            FallbackViewCreator fallbackViewCreator, int defaults) {
        this(name, context, (defaults & 4) != 0 ? null : attrs, parent, fallbackViewCreator);
    }

    @Override
    public boolean equals(Object o) {
        // A request is equal to itself; otherwise every field must match through
        // Intrinsics.areEqual, which treats two nulls as equal and otherwise uses equals.
        if (this != o) {
            if (o instanceof InflateRequest) {
                InflateRequest other = (InflateRequest) o;
                if (Intrinsics.areEqual(name, other.name) && Intrinsics.areEqual(context, other.context)
                        && Intrinsics.areEqual(attrs, other.attrs) && Intrinsics.areEqual(parent, other.parent)
                        && Intrinsics.areEqual(fallbackViewCreator, other.fallbackViewCreator)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        // The usual multiply-by-31 fold runs over the same five fields that equals compares, in
        // declaration order, with a null field contributing 0, so equal requests get equal hashes.
        int i = (name != null ? name.hashCode() : 0) * 31;
        Context context = this.context;
        int i1 = (i + (context != null ? context.hashCode() : 0)) * 31;
        AttributeSet attrs = this.attrs;
        int i2 = (i1 + (attrs != null ? attrs.hashCode() : 0)) * 31;
        View parent = this.parent;
        int i3 = (i2 + (parent != null ? parent.hashCode() : 0)) * 31;
        FallbackViewCreator fallbackViewCreator = this.fallbackViewCreator;
        return i3 + (fallbackViewCreator != null ? fallbackViewCreator.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists every field in declaration order inside InflateRequest(...), building the text
        // through LogPrefixBuilder.
        return LogPrefixBuilder.start("InflateRequest(name=").append(name).append(", context=").append(context)
                .append(", attrs=").append(attrs).append(", parent=").append(parent)
                .append(", fallbackViewCreator=").append(fallbackViewCreator).append(")").toString();
    }
}
