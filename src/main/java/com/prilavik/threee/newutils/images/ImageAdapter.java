/*
 * Gives every banner page one full-size ImageView and fills it with Glide from that page's URL.
 * VideoAdapter also uses imageHolder for its image pages, so any change to the holder affects both
 * adapters.
 */
package com.prilavik.threee.newutils.images;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Banner pages showing the images at the given URLs.
 */
public class ImageAdapter extends BannerAdapter<String, RecyclerView.ViewHolder> {

    public ImageAdapter(List<String> imageUrls) {
        super(imageUrls);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return imageHolder(parent);
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, String data, int position, int size) {
        // The cast holds because every holder here comes from imageHolder, and its itemView is the
        // ImageView itself.
        Glide.with(holder.itemView).load(data).into((ImageView) holder.itemView);
    }

    /** A holder of one ImageView filling the page (the banner's pages must fill it). */
    static RecyclerView.ViewHolder imageHolder(ViewGroup parent) {
        ImageView view = new ImageView(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }
}
