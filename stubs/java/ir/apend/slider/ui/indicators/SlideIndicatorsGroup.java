package ir.apend.slider.ui.indicators;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Stand-in for SlideIndicatorsGroup of the ir.apend slider library, which no registry here serves:
 * a row of dots at the bottom of the slider, the current slide's dot drawn as selected.
 */
public class SlideIndicatorsGroup extends LinearLayout {

    private final Drawable selectedIndicator;
    private final Drawable unselectedIndicator;
    private final int indicatorSize;

    public SlideIndicatorsGroup(Context context, Drawable selectedIndicator, Drawable unselectedIndicator,
                                int defaultIndicator, int indicatorSize, boolean animateIndicators) {
        super(context);
        this.selectedIndicator = selectedIndicator != null ? selectedIndicator : dot(Color.WHITE);
        this.unselectedIndicator = unselectedIndicator != null ? unselectedIndicator : dot(Color.GRAY);
        this.indicatorSize = indicatorSize > 0 ? indicatorSize : 16;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private static Drawable dot(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * One dot per slide.
     */
    public void setSlides(int count) {
        removeAllViews();
        for (int i = 0; i < count; i++) {
            View indicator = new View(getContext());
            LayoutParams params = new LayoutParams(indicatorSize, indicatorSize);
            params.setMargins(indicatorSize / 3, indicatorSize / 2, indicatorSize / 3, indicatorSize / 2);
            addView(indicator, params);
        }
    }

    /**
     * Marks the dot of the slide now shown.
     */
    public void onSlideChange(int selectedSlidePosition) {
        for (int i = 0; i < getChildCount(); i++) {
            Drawable indicator = i == selectedSlidePosition ? selectedIndicator : unselectedIndicator;
            getChildAt(i).setBackground(indicator.getConstantState() != null
                    ? indicator.getConstantState().newDrawable() : indicator);
        }
    }
}
