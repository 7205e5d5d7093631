/*
 * Declares the views of the age item layout as final fields, filled once by a subclass through the
 * constructor, together with the AgeViewModel they display. The subclass implements setViewModel
 * and does the actual binding; this class holds no binding logic of its own and only keeps the
 * view references and the model in one place.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import age.AgeViewModel;

/**
 * Holds the age item's scrap image, its layout and the texts of the lunar age details. Use
 * setViewModel rather than writing the field, because only the setter marks the change.
 */
public abstract class AgeItemBindingBase extends ViewDataBinding {
    public final ImageView scrapView;
    public final LinearLayout layoutView;
    public final TextView dayText;
    public final TextView directionText;
    public final TextView goodTimeText;
    public final TextView indexText;
    public final TextView monthText;
    public final TextView solarText;
    public final TextView textViewAgeLabel1;
    public final TextView textViewAgeLabel2;
    public final TextView starText;
    public final TextView symbolText;
    public final TextView termText;
    public final TextView uaiAnText;
    public final TextView zodiacElementText;
    public final TextView zodiacText;
    public final TextView ageText;
    public AgeViewModel viewModel;

    /**
     * The views arrive in this parameter order and are stored unchanged; _localFieldCount is
     * passed to ViewDataBinding as the number of observable slots the subclass may register.
     */
    public AgeItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView scrapView, LinearLayout layoutView, TextView dayText, TextView directionText, TextView goodTimeText, TextView indexText, TextView monthText, TextView solarText, TextView textViewAgeLabel1, TextView textViewAgeLabel2, TextView starText, TextView symbolText, TextView termText, TextView uaiAnText, TextView zodiacElementText, TextView zodiacText, TextView ageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrapView = scrapView;
        this.layoutView = layoutView;
        this.dayText = dayText;
        this.directionText = directionText;
        this.goodTimeText = goodTimeText;
        this.indexText = indexText;
        this.monthText = monthText;
        this.solarText = solarText;
        this.textViewAgeLabel1 = textViewAgeLabel1;
        this.textViewAgeLabel2 = textViewAgeLabel2;
        this.starText = starText;
        this.symbolText = symbolText;
        this.termText = termText;
        this.uaiAnText = uaiAnText;
        this.zodiacElementText = zodiacElementText;
        this.zodiacText = zodiacText;
        this.ageText = ageText;
    }

    public abstract void setViewModel(AgeViewModel viewModel);
}
