/*
 * Gives a shape the same corner radius whatever its size: a(...) ignores the shape size and
 * converts the stored value through the density's X method.
 */
package ui.shape;

import ui.shape.b_2;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An absolute corner size where the [size] is measured in [Dp].
 *
 */
public final class AbsoluteCornerSize
    implements b_2 {
    public final float size;

    public AbsoluteCornerSize(float size, DefaultConstructorMarker marker) {
        this.size = size;
    }

    @Override
    public float a(long shapeSize, j2.b_2 density) {
        // shapeSize is not used, so a size of 8 gives the same radius on a small shape and a large
        // one, changing only with density.
        return density.X(size);
    }

    @Override
    public int hashCode() {
        // The hash comes from the float's bit pattern, so 0.0 and -0.0 hash differently.
        return Float.floatToIntBits(size);
    }


    @Override
    public String toString() {
        return "CornerSize(size = " + size + ".dp)";
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AbsoluteCornerSize)) return false;

        AbsoluteCornerSize rhs = (AbsoluteCornerSize) other;
        return j2.d_2.a(size, rhs.size);
    }
}
