/*
 * Binds a list of PromoApp items to rows of listitem_promoapp. Each row shows the app's name and
 * an image loaded with Glide, and a click on the row's layout reaches the OnItemClickListener
 * given at construction.
 */
package com.velrobex.promoapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velrobex.colombiacalendar.R;

import java.util.ArrayList;

public class PromoAppAdapter extends RecyclerView.Adapter {

    public interface OnItemClickListener {

        void onItemClicked(PromoApp promoApp);
    }

    public ArrayList<PromoApp> promoApps;
    public OnItemClickListener listener;

    public PromoAppAdapter(ArrayList<PromoApp> promoApps, OnItemClickListener listener) {
        this.promoApps = promoApps;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list, as Gson returns for an empty response, shows as an empty list instead of
        // failing.
        return promoApps == null ? 0 : promoApps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates PromoAppViewHolder.
        PromoAppViewHolder viewHolder = (PromoAppViewHolder) holder;
        final PromoApp promoApp = promoApps.get(position);
        // A new click listener is set on every bind, so a recycled row always reports the item it
        // currently shows.
        viewHolder.layout.setOnClickListener(new PromoAppClickListener(viewHolder, listener, promoApp));
        viewHolder.nameView.setText(promoApp.getName());
        // Glide is tied to the parent's context, which was captured when the holder was made, and
        // loads the image URL into the logo view.
        Glide.with(viewHolder.context).load(promoApp.getImageUrl()).into(viewHolder.logoView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // 创建一个新视图
        View view = LayoutInflater.from(context).inflate(R.layout.listitem_promoapp, null);
        return new PromoAppViewHolder(view, context);
    }

    public static class PromoAppViewHolder extends RecyclerView.ViewHolder {

        public static final int viewType = 0;

        public RelativeLayout layout;
        public TextView nameView;
        public ImageView logoView;
        public Context context;

        public PromoAppViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            // These view ids must exist in listitem_promoapp; otherwise findViewById returns null
            // and binding fails.
            layout = (RelativeLayout) itemView.findViewById(R.id.relative_layout_promp_app);
            nameView = (TextView) itemView.findViewById(R.id.text_view_name);
            logoView = (ImageView) itemView.findViewById(R.id.image_view_logo);
        }
    }
}
