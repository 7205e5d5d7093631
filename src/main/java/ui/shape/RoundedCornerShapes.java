/*
 * Builds f_2 shapes from four identical corner sizes: a shared circleShape made from c_2.a(50),
 * and roundedShape for a fixed size.
 */
package ui.shape;

import ui.shape.b_2;
import ui.shape.c_2;
import ui.shape.f_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shapes for common cases.
 *
 */
public final class RoundedCornerShapes {
    public static final f_2 circleShape;

    static {
        b_2 corner = c_2.a(50);
        Intrinsics.checkNotNullParameter(corner, "corner");
        circleShape = new f_2(corner, corner, corner, corner);
    }

    public static final f_2 roundedShape(float size) {
        // One AbsoluteCornerSize instance is shared by all four corners.
        AbsoluteCornerSize uniformSize = new AbsoluteCornerSize(size, null);
        return new f_2(uniformSize, uniformSize, uniformSize, uniformSize);
    }
}
