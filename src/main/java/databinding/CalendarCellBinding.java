/*
 * Abstract binding for one calendar cell. It holds three icon views, the root and cell layouts,
 * several text views and a fifth view, plus a nullable CalendarCellViewModel item. Two
 * constructors accept the same views in different orders and types: the first takes textViewTwo
 * before squareTextView and a TextView last, while the second takes squareTextView before
 * textViewTwo and any View last. Both hand the first three arguments to ViewDataBinding and fill
 * every final field, so the object has the same shape whichever constructor a subclass calls.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velrobex.yunocalendar.widget.CalendarCellSquareRelativeLayout;
import com.velrobex.yunocalendar.widget.SquareIconTextView;
import com.velrobex.yunocalendar.widget.SquareTextView;

import calendarcell.CalendarCellViewModel;

public abstract class CalendarCellBinding extends ViewDataBinding {

    @Nullable
    public CalendarCellViewModel item;
    @NonNull
    public final SquareIconTextView iconTextViewFirst;
    @NonNull
    public final SquareIconTextView iconTextViewSecond;
    @NonNull
    public final SquareIconTextView iconTextViewThird;
    @NonNull
    public final LinearLayout linearLayoutRoot;
    @NonNull
    public final CalendarCellSquareRelativeLayout cellLayout;
    @NonNull
    public final TextView textViewOne;
    /**
     * textViewTwo and textViewFour are marked nullable, unlike the other views, so readers must
     * check them before use.
     */
    @Nullable
    public final TextView textViewTwo;
    @NonNull
    public final SquareTextView squareTextView;
    @Nullable
    public final TextView textViewFour;
    /**
     * Declared as Object so both constructors can store their last argument, which is a TextView
     * in one and a plain View in the other.
     */
    @Nullable
    public final Object viewFive;

    public CalendarCellBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SquareIconTextView iconTextViewFirst, SquareIconTextView iconTextViewSecond
            , SquareIconTextView iconTextViewThird, LinearLayout linearLayoutRoot
            , CalendarCellSquareRelativeLayout cellLayout, TextView textViewOne, TextView
                                               textViewTwo, SquareTextView squareTextView
            , TextView textViewFour, TextView viewFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconTextViewFirst = iconTextViewFirst;
        this.iconTextViewSecond = iconTextViewSecond;
        this.iconTextViewThird = iconTextViewThird;
        this.linearLayoutRoot = linearLayoutRoot;
        this.cellLayout = cellLayout;
        this.textViewOne = textViewOne;
        this.textViewTwo = textViewTwo;
        this.squareTextView = squareTextView;
        this.textViewFour = textViewFour;
        this.viewFive = viewFive;
    }

    /**
     * Java picks between the two constructors by the static types of arguments seven, eight and
     * ten.
     */
    public CalendarCellBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SquareIconTextView iconTextViewFirst, SquareIconTextView iconTextViewSecond
            , SquareIconTextView iconTextViewThird, LinearLayout linearLayoutRoot
            , CalendarCellSquareRelativeLayout cellLayout, TextView textViewOne, SquareTextView
                                               squareTextView, TextView textViewTwo
            , TextView textViewFour, View viewFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconTextViewFirst = iconTextViewFirst;
        this.iconTextViewSecond = iconTextViewSecond;
        this.iconTextViewThird = iconTextViewThird;
        this.linearLayoutRoot = linearLayoutRoot;
        this.cellLayout = cellLayout;
        this.textViewOne = textViewOne;
        this.squareTextView = squareTextView;
        this.textViewTwo = textViewTwo;
        this.textViewFour = textViewFour;
        this.viewFive = viewFive;
    }

}
