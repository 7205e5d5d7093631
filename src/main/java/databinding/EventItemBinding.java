/*
 * Abstract binding for one event card. It stores the card, reminder icon, countdown, date and name
 * views given to its constructor and carries a nullable NoteItemViewModel item. Subclasses
 * implement setItem to attach that item to the views.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.joanzapata.iconify.widget.IconTextView;

import app.notes.list.NoteItemViewModel;

public abstract class EventItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final IconTextView iconTextViewReminder;
    @NonNull
    public final TextView textViewEventCountdown;
    @NonNull
    public final TextView textViewEventDate;
    @NonNull
    public final TextView textViewName;

    public EventItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialCardView cardView, IconTextView iconTextViewReminder
            , TextView textViewEventCountdown, TextView textViewEventDate, TextView textViewName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.iconTextViewReminder = iconTextViewReminder;
        this.textViewEventCountdown = textViewEventCountdown;
        this.textViewEventDate = textViewEventDate;
        this.textViewName = textViewName;
    }

    /**
     * Abstract, so each layout's subclass defines how assigning the item reaches its views.
     */
    public abstract void setItem(@Nullable NoteItemViewModel item);

    @Nullable
    public NoteItemViewModel item;

}
