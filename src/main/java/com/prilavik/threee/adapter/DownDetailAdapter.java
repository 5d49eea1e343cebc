/*
 * Shows material images in a RecyclerView, with rows inflated from layout_down_detail and the list
 * given at construction or via setList. At bind time each image URL goes to ImageUtils. A tap on
 * the image is passed to the listener set by setOnItemClickListener, with the row's bind-time
 * index.
 */
package com.prilavik.threee.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.threee.R;
import com.prilavik.threee.newutils.fresco.ImageUtils;
import com.prilavik.threee.ui.personal.bean.DownLoadDataBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class DownDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null, in which case getItemCount reports no rows and onBindViewHolder is never
     * called.
     */
    private List<DownLoadDataBean.MatterListBean> list;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener=null;


    public DownDetailAdapter(Context context, List<DownLoadDataBean.MatterListBean> list) {
        this.mContext = context;
        this.list = list;
    }

    public void setList(List<DownLoadDataBean.MatterListBean> list) {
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
        // Unlike DownAdapter, this tests the URL itself, so an item with no image source gets an
        // empty URI; the item itself must not be null.
        if (list.get(position).getImageSrc() != null) {
            ImageUtils.setImg(mContext,holder2.iv_goods_pic,list.get(position).getImageSrc(),145,145);
        } else {
            holder2.iv_goods_pic.setImageURI(Uri.parse(""));
        }
        // The position is the value captured at bind time, not re-read at click time.
        holder2.iv_goods_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v,position);
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new HeadHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_down_detail, parent, false));
    }

    static class HeadHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView iv_goods_pic;

        public HeadHolder(View itemView) {
            super(itemView);
            // Only the image view is looked up; it is both the picture and the tap target.
            iv_goods_pic = itemView.findViewById(R.id.iv_goods_pic);
        }
    }
    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }
}
