/*
 * Shows a list of brand pictures in a RecyclerView. setList swaps in the data and redraws, each
 * row is inflated from layout_classify and gets its picture at bind time, and a tap on the row's
 * container goes to the registered listener with the row index. The list may stay null, which
 * shows zero rows.
 */
package com.prilavik.threee.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.threee.R;
import com.prilavik.threee.newbean.classify.ClassBean;
import com.prilavik.threee.newutils.fresco.SimpleDrawee;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ClassifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ClassBean.ResultListBean> list;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener=null;


    public ClassifyAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list by reference, so later changes to it show only after another notify.
     */
    public void setList(List<ClassBean.ResultListBean> list) {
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

        // The cast holds because onCreateViewHolder only ever builds HeadHolder.
        HeadHolder holder2 = ((HeadHolder) holder);
        // A present URL goes to SimpleDrawee together with the screen width; a null one sets an
        // empty URI in its place.
        if (list.get(position).getBrandFullPicture() != null) {
            SimpleDrawee.setControllerListener(holder2.iv_goods_pic, list.get(position).getBrandFullPicture(), SimpleDrawee.getScreenWidth(mContext));
        } else {
            holder2.iv_goods_pic.setImageURI(Uri.parse(""));
        }

        // The click handler captures the position from bind time, so it reports that index even if
        // rows shift before a rebind.
        holder2.rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v,position);
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new HeadHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_classify, parent, false));
    }

    static class HeadHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView iv_goods_pic;
        private TextView shop_name;
        private RelativeLayout rel;
        public HeadHolder(View itemView) {
            super(itemView);
            rel=itemView.findViewById(R.id.rel);
            iv_goods_pic = itemView.findViewById(R.id.iv_goods_pic);
            shop_name = itemView.findViewById(R.id.shop_name);
        }
    }
    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }
}
