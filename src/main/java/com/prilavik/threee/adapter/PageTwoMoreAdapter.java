/*
 * Shows custom home-page content entries as image tiles in a RecyclerView. setList swaps in the
 * entries, each tile is inflated from page_two_more, and its image is loaded through ImageUtils at
 * bind time. A tap on the tile's container reports its current adapter position to the registered
 * listener.
 */
package com.prilavik.threee.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.threee.R;
import com.prilavik.threee.newbean.classify.NewHomePageTwoBean;
import com.prilavik.threee.newutils.fresco.ImageUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class PageTwoMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setList is first called; getItemCount then gives 0.
     */
    private List<NewHomePageTwoBean.IndexListBean.CustomBean.WechatAppletIndexCustomContentEntitiesBean> list;
    private final Context mContext;
    private OnItemClickListener mOnItemClickListener = null;


    public PageTwoMoreAdapter(Context context) {
        this.mContext = context;
    }

    public void setList(List<NewHomePageTwoBean.IndexListBean.CustomBean.WechatAppletIndexCustomContentEntitiesBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);

        HeadHolder holder2 = ((HeadHolder) holder);

        // A null image URL sets an empty URI; otherwise ImageUtils.setImg gets the URL with 110
        // and 190.
        if (list.get(position).getImageUrl() != null) {
            ImageUtils.setImg(mContext, holder2.iv_goods_pic, list.get(position).getImageUrl(),110,190);
        } else {
            holder2.iv_goods_pic.setImageURI(Uri.parse(""));
        }
        holder2.rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when tapped rather than captured at bind time, so it stays
                // current after rows move; getAdapterPosition returns RecyclerView.NO_POSITION
                // (-1) if the holder has been removed.
                mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HeadHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.page_two_more, parent, false));
    }

    static class HeadHolder extends RecyclerView.ViewHolder {
        private final SimpleDraweeView iv_goods_pic;
        private final RelativeLayout rel;

        public HeadHolder(View itemView) {
            super(itemView);
            // The container comes from more_rel and the image from goods_img in page_two_more.
            rel = itemView.findViewById(R.id.more_rel);
            iv_goods_pic = itemView.findViewById(R.id.goods_img);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
