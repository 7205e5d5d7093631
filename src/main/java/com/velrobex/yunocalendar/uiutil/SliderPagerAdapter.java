/*
 * Creates one full-size ImageView per page on demand from the shared slides list. ViewPager calls
 * instantiateItem and destroyItem as pages enter and leave its range. The view itself is the
 * page's key object. Taps go through SliderListener to MySlider.
 */
package com.velrobex.yunocalendar.uiutil;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.velrobex.colombiacalendar.R;

import java.util.List;

import ir.apend.slider.model.Slide;

/**
 * One page per slide: the slide's image, loaded with Glide, filling the page. A tap on a page goes
 * to the listener with the page's position.
 */
public class SliderPagerAdapter extends PagerAdapter {

    public final Context context;
    /**
     * The list is kept as given, so its size at each getCount call sets the page count, and an
     * empty list gives zero pages.
     */
    public final List<Slide> slides;
    public final SliderListener listener;

    public SliderPagerAdapter(Context context, List<Slide> slides, SliderListener listener) {
        this.context = context;
        this.slides = slides;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return slides.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the key, so an identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The placeholder shows while the image loads, and no_image replaces it if loading fails.
        Glide.with(context)
                .load(slides.get(position).getImageUrl())
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.no_image)
                .into(imageView);
        // position is captured when the page is created, so a tap reports that page's index.
        imageView.setOnClickListener(view -> listener.onSlideClicked(position));
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast holds because instantiateItem always returns the ImageView it added.
        container.removeView((View) object);
    }
}
