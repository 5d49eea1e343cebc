/*
 * Shows saved addresses in a RecyclerView, one row per AddressBean.AddressListBean. The host
 * passes the list through setList or setItemList, getItemViewType tags every row as content, and
 * onBindViewHolder fills in the name, phone, joined address, a one-character badge and the default
 * marker. Taps on the edit icon and on the whole row go back to the host as a position through the
 * minus and item listeners. A tap does nothing while its listener is unset, so the host registers
 * them before the rows are shown.
 */
package com.prilavik.threee.ui.personal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.threee.R;
import com.prilavik.threee.newbean.address.AddressBean;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate rows and to load the badge background drawables while binding.
     */
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    /**
     * Row type codes that onCreateViewHolder compares against the value returned by
     * getItemViewType.
     */
    public static final int ITEM_TYPE_HEADER = 1;     // header类型
    public static final int ITEM_TYPE_CONTENT = 2;    // 内容类型
    public static final int ITEM_TYPE_BUTTON = 3;    // 底部按钮类型

    public AddressAdapter(Context mContext) {
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Gets the row position when the iv_editor icon of a row is tapped.
     */
    private OnMinusListener onMinusListener;

    public void setOnMinusListener(OnMinusListener listener){
        this.onMinusListener = listener;
    }

    public interface OnMinusListener{
        void onMinusListener(int position);
    }

    private OnAddListener onAddListener;

    public void setOnAddListener(OnAddListener listener){
        this.onAddListener = listener;
    }

    public interface OnAddListener{
        void onAddListener(int position);
    }

    /**
     * Gets the row position when the ll_all_address container of a row is tapped.
     */
    private OnItemListener onItemListener;

    public void setOnItemListener(OnItemListener listener){
        this.onItemListener = listener;
    }

    public interface OnItemListener{
        void onItemListener(int position);
    }

    private OnEditorListener onEditorListener;

    public void setOnEditorListener(OnEditorListener listener){
        this.onEditorListener = listener;
    }

    public interface OnEditorListener{
        void onEditorListener(String name,String phone,String province,String city,String area,String address,int id,int isdefault);
    }

    /**
     * Starts empty so getItemCount gives 0 before setList is called. After setList it holds the
     * caller's own list object, so later edits to that list show up on the next bind.
     */
    private List<AddressBean.AddressListBean> list = new ArrayList<>();

    public void setList(List<AddressBean.AddressListBean> list){
        this.list = list;
        this.notifyDataSetChanged();
    }

    /**
     * Stores the new list but redraws only one row, so the other rows of the passed list must
     * match what is already on screen. For example, after changing the default flag of row 2,
     * setItemList(list, 2) rebinds just row 2.
     */
    public void setItemList(List<AddressBean.AddressListBean> list,int position){
        this.list = list;
        this.notifyItemChanged(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With getItemViewType always giving 2, every row takes the address_adapter_content_item
        // branch. The header and button types would share the home_goods_adapter_content_item
        // layout.
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.home_goods_adapter_content_item, parent, false));
        }else if (viewType == ITEM_TYPE_CONTENT){
            return new ContentViewHolder(mLayoutInflater.inflate(R.layout.address_adapter_content_item, parent, false));
        }else if (viewType == ITEM_TYPE_BUTTON){
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.home_goods_adapter_content_item, parent, false));
        }
        return null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof HeaderViewHolder) {
        } else if (holder instanceof ContentViewHolder) {
            ContentViewHolder viewHolder = (ContentViewHolder) holder;
            final AddressBean.AddressListBean addressListBean = list.get(position);
            viewHolder.tv_name.setText(addressListBean.getUsername());
            viewHolder.tv_phone.setText(addressListBean.getTelephone());
            // Province, city, area and street are joined with no separator, so parts "A", "B", "C"
            // and "D" display as "ABCD".
            String data = addressListBean.getProvince()+addressListBean.getCity()+addressListBean.getArea()+addressListBean.getAddress();
            viewHolder.tv_address.setText(data);
            // The badge shows only the first character of names longer than one character, so
            // "Alice" shows "A". A name of length 0 or 1 is shown unchanged.
            if (list.get(position).getUsername().length()>1){
                viewHolder.tv_name_header.setText(addressListBean.getUsername().substring(0,1));
            }else {
                viewHolder.tv_name_header.setText(addressListBean.getUsername());
            }

            // An isdefault of 1 shows the default tag and gives the badge the yellow round
            // background. Any other value hides the tag with INVISIBLE, which keeps its space, and
            // uses the dark grey background. Both branches set both views so that a recycled row
            // never keeps the previous row's state.
            if (list.get(position).getIsdefault() == 1){
                viewHolder.tv_default.setVisibility(View.VISIBLE);
                viewHolder.tv_name_header.setBackground(mContext.getResources().getDrawable(R.drawable.tv_round_yellow));
            }else {
                viewHolder.tv_default.setVisibility(View.INVISIBLE);
                viewHolder.tv_name_header.setBackground(mContext.getResources().getDrawable(R.drawable.tv_round_dark_grey));
            }
            // The position is captured at bind time, so the listener receives the index this row
            // had when it was last bound.
            viewHolder.iv_editor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onMinusListener != null){
                        onMinusListener.onMinusListener(position);
                    }
                }
            });
            viewHolder.ll_all_address.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemListener != null){
                        onItemListener.onItemListener(position);
                    }
                }
            });
        } else if (holder instanceof BottomViewHolder){

        }
    }

    /**
     * Returns the list size, so an empty list gives 0 rows.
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
     * Every position reports 2, ITEM_TYPE_CONTENT, so only ContentViewHolder rows are created and
     * bound.
     */
    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    /**
     * Finds the views of one address row once, in the constructor, so that binding does not search
     * the layout each time.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name_header,tv_default,tv_name,tv_phone,tv_address;
        private ImageView iv_editor;
        private LinearLayout ll_all_address;
        public ContentViewHolder(View itemView) {
            super(itemView);
            tv_name_header = itemView.findViewById(R.id.tv_name_header);
            tv_default = itemView.findViewById(R.id.tv_default);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_phone = itemView.findViewById(R.id.tv_phone);
            tv_address = itemView.findViewById(R.id.tv_address);
            iv_editor = itemView.findViewById(R.id.iv_editor);
            ll_all_address = itemView.findViewById(R.id.ll_all_address);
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
