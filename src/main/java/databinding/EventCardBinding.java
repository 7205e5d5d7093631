/*
 * Abstract binding base for an event card. It stores the card and its three text views from the
 * subclass constructor and declares setEvent, which each concrete subclass must implement to
 * accept a CalendarEvent.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import events.CalendarEvent;

public abstract class EventCardBinding extends ViewDataBinding {
  public EventCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          com.google.android.material.card.MaterialCardView cardView,
                          TextView textViewEventCountdown, TextView textViewEventDate,
                          TextView textViewEventName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.textViewEventCountdown = textViewEventCountdown;
    this.textViewEventDate = textViewEventDate;
    this.textViewEventName = textViewEventName;
  }

  public final com.google.android.material.card.MaterialCardView cardView;

  public final TextView textViewEventCountdown;

  public final TextView textViewEventDate;

  public final TextView textViewEventName;

  /**
   * Starts null; the abstract setEvent is the entry point a concrete subclass implements to supply
   * it.
   */
  public CalendarEvent mEvent;

  public abstract void setEvent(CalendarEvent event);
}
