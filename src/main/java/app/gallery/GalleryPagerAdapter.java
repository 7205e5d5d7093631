/*
 * Feeds a ViewPager one zoomable PhotoView per gallery item, loading each image through Glide from
 * either a URL or a drawable resource. instantiateItem builds the view, starts the load with a
 * listener for failure and completion, and adds the view to the container. It returns the view
 * itself as the page key, which isViewFromObject and destroyItem rely on.
 */
package app.gallery;

import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.GlideApp;
import com.velrobex.yunocalendar.AppRequestBuilder;
import com.velrobex.yunocalendar.model.GalleryItem;

import java.util.ArrayList;
import java.util.Objects;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import androidx.viewpager.widget.PagerAdapter;

public class GalleryPagerAdapter extends PagerAdapter {

    /**
     * Stored by reference, not copied; after the caller changes it, notifyDataSetChanged is needed
     * for the pager to see the new count.
     */
    public final ArrayList<GalleryItem> items;
    /**
     * Picks the placeholders when a page is built, and the image listeners read it again when a
     * load finishes.
     */
    public boolean zoomAnimationEnabled = true;

    public GalleryPagerAdapter(final ArrayList<GalleryItem> items) {
        this.items = items;
    }

    // Whether the page view is the given key object
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the PhotoView itself as the
        // key.
        return view == object;
    }

    // Removes a page view
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    // Creates the page view for a position
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The pager asks only for positions below getCount, so get stays within the list.
        GalleryItem item = items.get(position);
        PhotoView photoView = new PhotoView(container.getContext(), null);
        AppRequestBuilder request;
        RequestBuilder requestBuilder;
        // Type 1 loads the image from its URL, others from a drawable resource
        if (item.getType() == 1) {

            // DiskCacheStrategy.ALL keeps both the original data and the transformed resource on
            // disk, and no_image replaces a failed load.
            request = GlideApp.with(container.getContext())
                    .load(item.getImageUrl())
                    .error(R.drawable.no_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // listener(null) clears any listener already on the request, so the
            // NetworkImageListener added next is the only one.
            request.listener(null);
            request.addListener(new NetworkImageListener(this, container, item));

            // 0 shows no placeholder
            requestBuilder = request
                    .placeholder(zoomAnimationEnabled ? R.drawable.hourglass : 0);
            // The image fades in over 300 ms on top of the placeholder, which is not faded out
            // because cross-fading is off.
            TransitionOptions transition = new DrawableTransitionOptions();
            transition.transition(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(false).build());
            Objects.requireNonNull(requestBuilder);
            requestBuilder.transition(transition);

            // into starts the load asynchronously, so the view is added to the container below
            // before the image arrives.
            requestBuilder.into(photoView);
        }
        else {
            request = GlideApp.with(container.getContext())
                    .load(item.getImageResourceId())
                    .error(R.drawable.no_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            request.listener(null);
            request.addListener(new ResourceImageListener(this, container));

            requestBuilder = request.placeholder(zoomAnimationEnabled ? R.drawable.image_placeholder : 0);
            TransitionOptions transition = new DrawableTransitionOptions();
            transition.transition(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(false).build());
            Objects.requireNonNull(requestBuilder);
            requestBuilder.transition(transition);

            requestBuilder.into(photoView);
        }

        // The view fills the page, and returning it makes it the key the pager later passes to
        // destroyItem.
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return photoView;
    }

    // Number of pages
    @Override
    public int getCount() {
        return items.size();
    }
}
