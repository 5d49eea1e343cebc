/*
 * Lists messages in a RecyclerView, each row showing a title, content and the creation time
 * converted to text by Strings.stampToDate. Every row uses the message_adapter_content_item layout
 * and the MessageViewHolde holder, whatever its view type. The host owns the list: setList stores
 * it and redraws everything, while setItemList only announces a removal, so the host removes the
 * entry from that same list first.
 */
package com.prilavik.threee.ui.personal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.threee.R;
import com.prilavik.threee.newutils.strings.Strings;
import com.prilavik.threee.ui.personal.bean.MessageAdapterBean;
import com.prilavik.threee.utils.recycler.MessageViewHolde;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public static final int ITEM_TYPE_HEADER = 1;     // header类型
    public static final int ITEM_TYPE_CONTENT = 2;    // 内容类型
    public static final int ITEM_TYPE_BUTTON = 3;    // 底部按钮类型

    public MessageAdapter(Context mContext) {
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    private MessageAdapter.OnMinusListener onMinusListener;

    public void setOnMinusListener(MessageAdapter.OnMinusListener listener){
        this.onMinusListener = listener;
    }

    public interface OnMinusListener{
        void onMinusListener(int position);
    }

    private MessageAdapter.OnAddListener onAddListener;

    public void setOnAddListener(MessageAdapter.OnAddListener listener){
        this.onAddListener = listener;
    }

    public interface OnAddListener{
        void onAddListener(int position);
    }

    private MessageAdapter.OnItemListener onItemListener;

    public void setOnItemListener(MessageAdapter.OnItemListener listener){
        this.onItemListener = listener;
    }

    public interface OnItemListener{
        void onItemListener(int position);
    }

    private MessageAdapter.OnEditorListener onEditorListener;

    public void setOnEditorListener(MessageAdapter.OnEditorListener listener){
        this.onEditorListener = listener;
    }

    public interface OnEditorListener{
        void onEditorListener(String name, String phone, String province, String city, String area, String address, int id, int isdefault);
    }

    /**
     * Empty until setList, so getItemCount returns 0. Afterwards it is the same object the caller
     * passed in, which lets the caller's removals reach this adapter.
     */
    private List<MessageAdapterBean> list = new ArrayList<>();

    public void setList(List<MessageAdapterBean> list){
        this.list = list;
        this.notifyDataSetChanged();
    }

    /**
     * Only tells the RecyclerView that a row left and does not change the list. For example, with
     * 5 messages the caller removes index 1 from its list and then calls setItemList(1), after
     * which getItemCount reads 4 and the remaining rows shift up.
     */
    public void setItemList(int position){
        this.notifyItemRemoved(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType is ignored, so every row gets the same layout.
        View view = LayoutInflater.from(mContext).inflate(R.layout.message_adapter_content_item, parent, false);
        return new MessageViewHolde(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The cast holds because onCreateViewHolder only ever returns MessageViewHolde instances.
        MessageViewHolde viewHolder = (MessageViewHolde) holder;
        viewHolder.tv_title.setText(list.get(position).getTitle());
        viewHolder.tv_content.setText(list.get(position).getContent());
        // The raw createTime is not shown directly; Strings.stampToDate turns it into the
        // displayed date text.
        viewHolder.tv_data.setText(Strings.stampToDate(list.get(position).getCreateTime()));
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
}
