/*
 * Shows downloadable material thumbnails in a RecyclerView, from a list given at construction or
 * swapped in by setList. Each row is inflated from layout_down, and at bind time its image is
 * loaded through ImageUtils. A tap on the image opens DownScDetailActivity for that item's id.
 */
package com.prilavik.threee.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.threee.R;
import com.prilavik.threee.newutils.fresco.ImageUtils;
import com.prilavik.threee.ui.personal.activity.DownScDetailActivity;
import com.prilavik.threee.ui.personal.bean.DownLoadDataBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class DownAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference from the constructor or setList; null gives zero rows.
     */
    private List<DownLoadDataBean.MatterListBean> list;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener=null;


    public DownAdapter(Context context, List<DownLoadDataBean.MatterListBean> list) {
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
        // This checks the element, not its URL, so a non-null item with a null image source still
        // goes to ImageUtils.setImg, along with 145 and 165.
        if (list.get(position) != null) {
            ImageUtils.setImg(mContext,holder2.iv_goods_pic,list.get(position).getImageSrc(),145,165);
        } else {
            holder2.iv_goods_pic.setImageURI(Uri.parse(""));
        }
        // The list and position are read again at click time, so an element that is null then is
        // ignored rather than opened.
        holder2.iv_goods_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.get(position) == null) {
                    return;
                }
                // The intent carries the item's id under "id" and a fixed label under "name", and
                // starts from the adapter's context.
                Intent intent=new Intent(mContext, DownScDetailActivity.class);
                intent.putExtra("id",list.get(position).getId());
                intent.putExtra("name","商品图");
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view itself.
        return new HeadHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_down, parent, false));
    }

    static class HeadHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView iv_goods_pic;
        private TextView imgName;

        public HeadHolder(View itemView) {
            super(itemView);
            iv_goods_pic = itemView.findViewById(R.id.iv_goods_pic);
            imgName = itemView.findViewById(R.id.imgName);
        }
    }
    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }
}
