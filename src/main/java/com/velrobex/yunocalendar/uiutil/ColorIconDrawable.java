package com.velrobex.yunocalendar.uiutil;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/**
 * A filled circle of one colour, the colour mark of a calendar account or event row.
 */
public class ColorIconDrawable extends ShapeDrawable {

    public final int color;

    public ColorIconDrawable(int color) {
        super(new OvalShape());
        this.color = color;
        getPaint().setColor(color);
        setIntrinsicWidth(48);
        setIntrinsicHeight(48);
    }
}
