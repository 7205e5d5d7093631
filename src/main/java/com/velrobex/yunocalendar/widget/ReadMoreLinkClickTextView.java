package com.velrobex.yunocalendar.widget;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose links (e.g. a "Read more" link at the end of a description, or the terms)
 * open when tapped.
 */
public class ReadMoreLinkClickTextView extends AppCompatTextView {

    public ReadMoreLinkClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
