/*
 * Lists logistics entries in a RecyclerView, one row per LogisticsBean.LogisticsListBean, each
 * showing a time and a status text. The host passes the entries through setList or setItemList,
 * and getItemViewType marks every row as content. onBindViewHolder writes the time and the status
 * after passing the status through Strings.ToDBC. The row at position 0 gets its own icon and text
 * color, unlike the rest.
 */
package com.prilavik.threee.ui.personal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.threee.R;
import com.prilavik.threee.newbean.LogisticsBean;
import com.prilavik.threee.newutils.strings.Strings;

import java.util.ArrayList;
import java.util.List;

public class LogisticsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public static final int ITEM_TYPE_HEADER = 1;     // header类型
    public static final int ITEM_TYPE_CONTENT = 2;    // 内容类型
    public static final int ITEM_TYPE_BUTTON = 3;    // 底部按钮类型

    public LogisticsAdapter(Context mContext) {
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    private OnItemListener onItemListener;

    public void setOnItemListener(OnItemListener listener){
        this.onItemListener = listener;
    }

    public interface OnItemListener{
        void onItemListener(int position);
    }


    /**
     * Empty until setList is called, which gives 0 rows. After that it is the caller's list
     * object, not a copy.
     */
    private List<LogisticsBean.LogisticsListBean> list = new ArrayList<>();

    /**
     * Replaces all entries and redraws every row.
     */
    public void setList(List<LogisticsBean.LogisticsListBean> list){
        this.list = list;
        this.notifyDataSetChanged();
    }

    /**
     * Redraws only the given position, so entries at other positions must be unchanged from what
     * is displayed.
     */
    public void setItemList(List<LogisticsBean.LogisticsListBean> list,int position){
        this.list = list;
        this.notifyItemChanged(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Because getItemViewType always returns 2, rows are inflated from
        // logistics_adapter_content_item. The header and button branches both use
        // home_goods_adapter_content_item.
        if (viewType == ITEM_TYPE_HEADER) {
            return new LogisticsAdapter.HeaderViewHolder(mLayoutInflater.inflate(R.layout.home_goods_adapter_content_item, parent, false));
        }else if (viewType == ITEM_TYPE_CONTENT){
            return new LogisticsAdapter.ContentViewHolder(mLayoutInflater.inflate(R.layout.logistics_adapter_content_item, parent, false));
        }else if (viewType == ITEM_TYPE_BUTTON){
            return new LogisticsAdapter.BottomViewHolder(mLayoutInflater.inflate(R.layout.home_goods_adapter_content_item, parent, false));
        }
        return null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof LogisticsAdapter.HeaderViewHolder) {
        } else if (holder instanceof LogisticsAdapter.ContentViewHolder) {

            // Reads the entry for this position from the list last set by setList or setItemList.
            final LogisticsBean.LogisticsListBean usableListBean = list.get(position);

            LogisticsAdapter.ContentViewHolder viewHolder = (LogisticsAdapter.ContentViewHolder) holder;
            viewHolder.tv_time.setText(usableListBean.getTime());
            viewHolder.tv_data.setText(Strings.ToDBC(usableListBean.getStatus()));
            // the first (latest) entry is highlighted
            if (position == 0){
                // Both branches set the icon and the color, so a recycled view that last showed
                // position 0 loses the highlight when it is bound to a later position.
                viewHolder.iv_address.setImageResource(R.mipmap.location_r);
                viewHolder.tv_data.setTextColor(Color.parseColor("#D10505"));
            }else {
                viewHolder.iv_address.setImageResource(R.mipmap.location);
                viewHolder.tv_data.setTextColor(Color.parseColor("#272727"));
            }

        } else if (holder instanceof LogisticsAdapter.BottomViewHolder){

        }
    }

    /**
     * Returns the number of entries, and 0 for an empty list.
     */
    @Override
    public int getItemCount() {
        if (list.size() > 0) {
            return list.size();
        } else {
            return 0;
        }
    }

    /**
     * Reports ITEM_TYPE_CONTENT for every position, which routes all rows to ContentViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    /**
     * Caches the icon, time and status views that onBindViewHolder sets.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_address;
        private TextView tv_time,tv_data;
        public ContentViewHolder(View itemView) {
            super(itemView);
            iv_address = itemView.findViewById(R.id.iv_address);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_data = itemView.findViewById(R.id.tv_data);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {

        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }
}
