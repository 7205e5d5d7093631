package com.velrobex.yunocalendar.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.joanzapata.iconify.widget.IconButton;

/**
 * A button whose text may hold Iconify icons, e.g. "{fa-share} Share".
 */
public class IconTextButton extends IconButton {

    public IconTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
