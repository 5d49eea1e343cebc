/*
 * An adapter over MyAreaAdapterBean rows whose own type field selects the kind of row.
 * getItemViewType turns that field into a view type, onCreateViewHolder inflates the layout for
 * it, and onBindViewHolder branches on the resulting holder class. The list comes from setList or
 * setItemList and is kept by reference.
 */
package com.prilavik.threee.ui.personal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.threee.R;
import com.prilavik.threee.ui.personal.bean.MyAreaAdapterBean;

import java.util.ArrayList;
import java.util.List;

public class MyAreaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;

    /**
     * The values 1, 2 and 3 equal the bean type values that getItemViewType maps onto them.
     */
    public static final int ITEM_TYPE_HEADER = 1;     // header类型
    public static final int ITEM_TYPE_CONTENT = 2;    // 内容类型
    public static final int ITEM_TYPE_BUTTON = 3;    // 底部按钮类型

    public MyAreaAdapter(Context mContext) {
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    private MyAreaAdapter.OnMinusListener onMinusListener;

    public void setOnMinusListener(MyAreaAdapter.OnMinusListener listener){
        this.onMinusListener = listener;
    }

    public interface OnMinusListener{
        void onMinusListener(int position);
    }

    private MyAreaAdapter.OnAddListener onAddListener;

    public void setOnAddListener(MyAreaAdapter.OnAddListener listener){
        this.onAddListener = listener;
    }

    public interface OnAddListener{
        void onAddListener(int position);
    }

    private MyAreaAdapter.OnItemListener onItemListener;

    public void setOnItemListener(MyAreaAdapter.OnItemListener listener){
        this.onItemListener = listener;
    }

    public interface OnItemListener{
        void onItemListener(int position);
    }

    private MyAreaAdapter.OnEditorListener onEditorListener;

    public void setOnEditorListener(MyAreaAdapter.OnEditorListener listener){
        this.onEditorListener = listener;
    }

    public interface OnEditorListener{
        void onEditorListener(String name, String phone, String province, String city, String area, String address, int id, int isdefault);
    }

    /**
     * Empty until setList, so getItemViewType is not reached and getItemCount returns 0.
     */
    private List<MyAreaAdapterBean> list = new ArrayList<>();

    /**
     * Replaces the whole list and redraws every row.
     */
    public void setList(List<MyAreaAdapterBean> list){
        this.list = list;
        this.notifyDataSetChanged();
    }

    /**
     * Stores the list but rebinds only one position, so every other row must already match the
     * screen.
     */
    public void setItemList(List<MyAreaAdapterBean> list,int position){
        this.list = list;
        this.notifyItemChanged(position);
    }

    /**
     * Maps the bean's type onto the constants. For example, type 2 gives ITEM_TYPE_CONTENT, which
     * leads to the my_area_adapter_content_item layout. Any type other than 1, 2 or 3 yields 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (list.get(position).getType() == 1) {
            return ITEM_TYPE_HEADER;
        } else if (list.get(position).getType() == 2) {
            return ITEM_TYPE_CONTENT;
        } else if (list.get(position).getType() == 3) {
            return ITEM_TYPE_BUTTON;
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The header and button types both inflate home_goods_adapter_content_item. Only the
        // content type uses my_area_adapter_content_item.
        if (viewType == ITEM_TYPE_HEADER) {
            return new MyAreaAdapter.HeaderViewHolder(mLayoutInflater.inflate(R.layout.home_goods_adapter_content_item, parent, false));
        }else if (viewType == ITEM_TYPE_CONTENT){
            return new MyAreaAdapter.ContentViewHolder(mLayoutInflater.inflate(R.layout.my_area_adapter_content_item, parent, false));
        }else if (viewType == ITEM_TYPE_BUTTON){
            return new MyAreaAdapter.BottomViewHolder(mLayoutInflater.inflate(R.layout.home_goods_adapter_content_item, parent, false));
        }
        return null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The holder class follows from the view type chosen in getItemViewType, so the branch
        // taken matches the bean's type at that position.
        if (holder instanceof MyAreaAdapter.HeaderViewHolder) {
        } else if (holder instanceof MyAreaAdapter.ContentViewHolder) {
        } else if (holder instanceof MyAreaAdapter.BottomViewHolder){

        }
    }

    /**
     * Returns the size of the list, and 0 when it is empty.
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
     * Looks up tv_area once when the content row is created.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_area;
        public ContentViewHolder(View itemView) {
            super(itemView);
            tv_area = itemView.findViewById(R.id.tv_area);
        }
    }

    /**
     * Header and bottom holders only wrap the inflated view and keep no child views.
     */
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
