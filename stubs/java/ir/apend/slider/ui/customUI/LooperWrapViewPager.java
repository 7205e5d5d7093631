package ir.apend.slider.ui.customUI;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for LooperWrapViewPager of the ir.apend slider library, which no registry here serves:
 * the slider's pager. Moving past the last slide starts again at the first.
 */
public class LooperWrapViewPager extends ViewPager {

    public LooperWrapViewPager(Context context) {
        super(context);
    }

    public LooperWrapViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the next slide, or the first after the last.
     */
    public void showNext() {
        if (getAdapter() != null && getAdapter().getCount() > 0) {
            setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount(), true);
        }
    }
}
