/*
 * Mixes video and image pages in one banner. Each page's view type is the type of its PicBean.
 * Type 2 gets a MyJzvdStd player in a VideoHolder, and every other type gets ImageAdapter's image
 * holder. Only image pages are filled in onBindView; video holders are not touched there.
 */
package com.prilavik.threee.newutils.images;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.prilavik.threee.newbean.PicBean;
import com.prilavik.threee.newbean.homeGoodsFragment.CommodityPicBean;
import com.prilavik.threee.newutils.jzvideo.MyJzvdStd;
import com.prilavik.threee.ui.home.activity.GoodsInfoImgActivity;
import com.prilavik.threee.viewholder.VideoHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * The goods gallery: a PicBean of type 2 is a video page (a VideoHolder whose player the activity
 * sets up), any other an image page. Given the goods' picture list, a tap on an image opens it in
 * GoodsInfoImgActivity.
 */
public class VideoAdapter extends BannerAdapter<PicBean, RecyclerView.ViewHolder> {

    /**
     * Used for Glide requests and for starting the picture screen.
     */
    private final Activity activity;

    public VideoAdapter(List<PicBean> datas, Activity activity) {
        super(datas);
        this.activity = activity;
    }

    public VideoAdapter(List<PicBean> datas, Activity activity, List<CommodityPicBean> picList) {
        this(datas, activity);
        // Only the whole picList goes out, as JSON with type 1. The tapped position is not sent,
        // and taps on type 2 pages do nothing.
        setOnBannerListener((data, position) -> {
            if (data.getType() != 2) {
                activity.startActivity(new Intent(activity, GoodsInfoImgActivity.class)
                        .putExtra("type", 1)
                        .putExtra("img", new Gson().toJson(picList)));
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // getRealData maps the banner's position to the matching entry in the data list, so the
        // view type agrees with the item bound at that position.
        return getRealData(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Any type other than 2, including unknown ones, falls back to the image page.
        if (viewType != 2) {
            return ImageAdapter.imageHolder(parent);
        }
        // With null attrs the player gets default attributes, and it is sized to fill the page.
        MyJzvdStd video = new MyJzvdStd(parent.getContext(), null);
        video.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new VideoHolder(video);
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, PicBean data, int position, int size) {
        // Image pages are recognised by their holder class, not by data.getType(). This matches
        // onCreateHolder only while the type 2 pages are exactly the VideoHolder ones.
        if (!(holder instanceof VideoHolder)) {
            Glide.with(activity).load(data.getPicAddress()).into((ImageView) holder.itemView);
        }
    }
}
