/*
 * Value object that carries the outcome of an inflation: the created view together with the name,
 * Context and attributes it was created from. equals, hashCode and toString each cover all four
 * fields, and any of them may be null.
 */
package inflation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import prefix.LogPrefixBuilder;

public final class InflateResult {
    public final View view;
    public final String name;
    public final Context context;
    public final AttributeSet attrs;

    public InflateResult(View view, String name, Context context, AttributeSet attrs) {
        this.view = view;
        this.name = name;
        this.context = context;
        this.attrs = attrs;
    }

    @Override
    public boolean equals(Object o) {
        // A result is equal to itself; otherwise all four fields must match null-safely through
        // Intrinsics.areEqual.
        if (this != o) {
            if (o instanceof InflateResult) {
                InflateResult other = (InflateResult) o;
                if (Intrinsics.areEqual(view, other.view) && Intrinsics.areEqual(name, other.name)
                        && Intrinsics.areEqual(context, other.context) && Intrinsics.areEqual(attrs, other.attrs)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        View view = this.view;
        // Folds the four field hashes with multiplier 31 in the order view, name, context, attrs,
        // with null counting as 0, to stay consistent with equals.
        int i = (view != null ? view.hashCode() : 0) * 31;
        String name = this.name;
        int i1 = (i + (name != null ? name.hashCode() : 0)) * 31;
        Context context = this.context;
        int i2 = (i1 + (context != null ? context.hashCode() : 0)) * 31;
        AttributeSet attrs = this.attrs;
        return i2 + (attrs != null ? attrs.hashCode() : 0);
    }

    @Override
    public String toString() {
        return LogPrefixBuilder.start("InflateResult(view=").append(view).append(", name=").append(name)
                .append(", context=").append(context).append(", attrs=").append(attrs).append(")").toString();
    }
}
