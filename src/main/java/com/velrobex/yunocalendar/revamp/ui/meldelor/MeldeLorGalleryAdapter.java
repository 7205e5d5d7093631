/*
 * Shows a horizontal row of square image views, one per DiscoverImage, and setImages replaces the
 * whole list at once. Each bind chooses what to load. A YouTube id gives that video's hqdefault
 * thumbnail and a click that opens YoutubePlayerActivity with the id as "VIDEO_ID". An item
 * without an id loads its image URL and gets no click. Glide shows a placeholder while loading and
 * a fallback image on failure.
 */
package com.velrobex.yunocalendar.revamp.ui.meldelor;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverImage;
import com.velrobex.yunocalendar.revamp.ui.youtubeplayer.YoutubePlayerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The discovery's pictures in a row; a video comes first, shown by its YouTube thumbnail, and a
 * tap on it plays it.
 */
public class MeldeLorGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<DiscoverImage> images = new ArrayList<>();

    public void setImages(List<DiscoverImage> images) {
        // A null list becomes an empty one, so getItemCount and onBindViewHolder always have a
        // list to read.
        this.images = images == null ? new ArrayList<>() : images;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        int size = parent.getResources().getDimensionPixelSize(R.dimen.discover_gallery_image_size);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        // Squares take their side from the dimension resource, with an end margin of a twelfth of
        // it; a 120 px side gives a 10 px gap.
        params.setMarginEnd(size / 12);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView imageView = (ImageView) holder.itemView;
        DiscoverImage image = images.get(position);
        String videoId = image.getYoutubeVideoId();
        String url = videoId != null ? "https://img.youtube.com/vi/" + videoId + "/hqdefault.jpg" : image.getImageUrl();
        Glide.with(imageView).load(url).placeholder(R.drawable.image_placeholder).error(R.drawable.no_image).into(imageView);
        // The listener is cleared for plain pictures because holders are recycled; otherwise a
        // view once bound to a video would keep opening that video.
        imageView.setOnClickListener(videoId == null ? null : view -> view.getContext().startActivity(
                new Intent(view.getContext(), YoutubePlayerActivity.class).putExtra("VIDEO_ID", videoId)));
    }
}
