/*
 * Abstract binding base for a festival card. It keeps the card, image and text views passed by a
 * subclass constructor in public final fields. It also declares setFestival, which a concrete
 * subclass implements to accept a CellDetailsTarget for mFestival.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import details.CellDetailsTarget;

public abstract class FestivalCardBinding extends ViewDataBinding {
  /**
   * It is assigned in the static initializer rather than at the declaration, so it is not a
   * compile-time constant and is read from the class at run time; its value is 0.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public FestivalCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             com.google.android.material.card.MaterialCardView cardView, ImageView imageViewFestival,
                             android.widget.LinearLayout linearLayoutRightPortion,
                             TextView textViewCountdown, TextView textViewFestivalDescription,
                             TextView textViewFestivalName, TextView textViewGregorianCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageViewFestival = imageViewFestival;
    this.textViewCountdown = textViewCountdown;
    this.textViewFestivalDescription = textViewFestivalDescription;
    this.textViewFestivalName = textViewFestivalName;
    this.textViewGregorianCalendar = textViewGregorianCalendar;
  }

  public final com.google.android.material.card.MaterialCardView cardView;

  public final ImageView imageViewFestival;

  public final TextView textViewCountdown;

  public final TextView textViewFestivalDescription;

  public final TextView textViewFestivalName;

  public final TextView textViewGregorianCalendar;

  /**
   * Starts null; this base class never reads or writes it.
   */
  public CellDetailsTarget mFestival;

  public abstract void setFestival(CellDetailsTarget festival);
}
