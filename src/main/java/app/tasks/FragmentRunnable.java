package app.tasks;

import android.location.Location;
import android.widget.ImageView;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.GlideRequestManagerUtil;

import app.azan.AzanFragment;
import app.calendar.util.LazyKeyHolder;
import maps.ExhibitionUtils;

/**
 * Shows the prayer-time screen's location as a static map picture in its map view, 600 pixels
 * wide with the view's aspect ratio. Nothing happens before the location is known or once the
 * screen has left its activity.
 */
public final class FragmentRunnable implements Runnable {

    public final AzanFragment fragment;

    public FragmentRunnable(AzanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Location location = fragment.getViewModel().location;
        if (location == null || fragment.getActivity() == null || fragment.binding == null) {
            return;
        }
        ImageView mapImage = fragment.binding.mapImage;
        int width = 600;
        // A view not laid out yet gets a 2:1 picture.
        int height = mapImage.getWidth() > 0 && mapImage.getHeight() > 0
                ? width * mapImage.getHeight() / mapImage.getWidth() : width / 2;
        GlideRequestManagerUtil.getForView(mapImage).load(ExhibitionUtils.buildStaticMapUrl((float) location.getLatitude(),
                (float) location.getLongitude(), width, height, 13, true) + "&key=" + LazyKeyHolder.getValue())
                .placeholder(R.drawable.no_image)
                .into(mapImage);
    }
}
