package com.velrobex.yunocalendar.uiutil;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import ir.apend.slider.ui.customUI.LooperWrapViewPager;
import ir.apend.slider.ui.indicators.SlideIndicatorsGroup;

/**
 * The discover tab's banner slider: a pager of slides with a row of indicators, moving on by
 * itself every few seconds while it has more than one slide. Its owner fills viewPager and
 * indicatorsGroup; a tap on a slide goes to the item click listener with the slide's position.
 */
public class MySlider extends FrameLayout implements ViewPager.OnPageChangeListener {

    /**
     * Time a slide stays before the next one, in milliseconds.
     */
    public static final long SLIDE_INTERVAL = 5000L;

    public LooperWrapViewPager viewPager;
    public SlideIndicatorsGroup indicatorsGroup;
    public AdapterView.OnItemClickListener itemClickListener;
    public int slideCount;
    public boolean hideIndicators = false;
    public Drawable selectedIndicator;
    public Drawable unselectedIndicator;
    public int defaultIndicator = 0;
    public int indicatorSize;
    public boolean animateIndicators = true;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable slideRunnable = new Runnable() {
        @Override
        public void run() {
            if (viewPager != null) {
                viewPager.showNext();
            }
            handler.postDelayed(this, SLIDE_INTERVAL);
        }
    };

    public MySlider(Context context) {
        this(context, null);
    }

    public MySlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicatorSize = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public void setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setHideIndicators(boolean hideIndicators) {
        this.hideIndicators = hideIndicators;
        if (indicatorsGroup != null) {
            indicatorsGroup.setVisibility(hideIndicators ? GONE : VISIBLE);
        }
    }

    /**
     * Starts moving to the next slide every SLIDE_INTERVAL; a second call restarts the interval.
     */
    public void startSliding() {
        handler.removeCallbacks(slideRunnable);
        handler.postDelayed(slideRunnable, SLIDE_INTERVAL);
    }

    public void stopSliding() {
        handler.removeCallbacks(slideRunnable);
    }

    /**
     * Reports a tap on the slide at position to the item click listener.
     */
    public void onSlideClicked(int position) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(null, viewPager, position, position);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopSliding();
        super.onDetachedFromWindow();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (indicatorsGroup != null) {
            indicatorsGroup.onSlideChange(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
