package com.velrobex.yunocalendar.uiutil;

/**
 * Passes taps on the slider's pages on to the slider, which reports them to its item click
 * listener.
 */
public class SliderListener {

    public final MySlider slider;

    public SliderListener(MySlider slider) {
        this.slider = slider;
    }

    public void onSlideClicked(int position) {
        slider.onSlideClicked(position);
    }
}
