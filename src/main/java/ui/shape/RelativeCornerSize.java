/*
 * A corner size that scales with the shape: a(...) reads a dimension from the packed shape size
 * and returns the stored percentage of it. The constructor limits the percent to the range 0 to
 * 100.
 */
package ui.shape;

import ui.shape.b_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * A relative corner size where the actual size is taken as a percentage of the size.
 *
 */
public final class RelativeCornerSize
    implements b_2 {
    public final float percent;

    public RelativeCornerSize(float percent) {
        this.percent = percent;


        // The check runs after the field is set, but a bad value still throws, so no instance is
        // returned. Both 0 and 100 pass, while 100.5 throws.
        if (percent < 0f || percent > 100f) {
            throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public float a(long shapeSize, j2.b_2 density) {
        float size = c1.f_2.d(shapeSize);
        // For example, a percent of 50 and a dimension of 200 give 50 / 100 * 200 = 100.
        return percent / 100f * size;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(percent);
    }

    @Override
    public String toString() {
        return "CornerSize(size = " + percent + "%)";
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeCornerSize)) return false;

        RelativeCornerSize rhs = (RelativeCornerSize) other;
        return Float.compare(percent, rhs.percent) == 0;
    }
}
