package com.prilavik.threee.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.threee.newutils.jzvideo.MyJzvdStd;

/**
 * Video page of VideoAdapter: the page is the player itself.
 */
public class VideoHolder extends RecyclerView.ViewHolder {

    public MyJzvdStd jz_video;

    public VideoHolder(View itemView) {
        super(itemView);
        jz_video = (MyJzvdStd) itemView;
    }
}
