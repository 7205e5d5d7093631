/*
 * Holds one shared ShapeSet made from two roundedShape(4) shapes and one roundedShape(0).
 */
package theme.colors;

import shapes.ShapeSet;

import ui.shape.RoundedCornerShapes;

public final class DefaultInsets {
    public static final ShapeSet DEFAULT_INSETS = new ShapeSet(RoundedCornerShapes.roundedShape(4), RoundedCornerShapes.roundedShape(4), RoundedCornerShapes.roundedShape(0));
}
