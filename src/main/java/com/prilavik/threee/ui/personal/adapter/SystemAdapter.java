/*
 * Lists task records, one row each, and shows each record's start time, amount and completed
 * amount in 万元. getItemViewType returns 2 for every position, so every row is built by
 * ContentViewHolder from system_adapter_content_item, and only that branch of onBindViewHolder
 * writes any views.
 */
package com.prilavik.threee.ui.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.threee.R;
import com.prilavik.threee.newbean.myTask.TaskBean;
import com.prilavik.threee.newutils.strings.Strings;

import java.util.ArrayList;
import java.util.List;

public class SystemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM_TYPE_HEADER = 1;//标题
    public static final int ITEM_TYPE_CONTENT = 2;//内容
    public static final int ITEM_TYPE_BUTTON = 3;//按钮
    /**
     * Task rows, kept by reference from setList or setItemList. It starts empty so the list shows
     * nothing until data is set.
     */
    private List<TaskBean.TaskListBean> list = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private OnItemListener onItemListener;
    private OnMinusListener onMinusListener;
    private OnAddListener onAddListener;
    private OnEditorListener onEditorListener;

    public void setOnMinusListener(OnMinusListener onMinusListener) {
        this.onMinusListener = onMinusListener;
    }

    public void setOnAddListener(OnAddListener onAddListener) {
        this.onAddListener = onAddListener;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public void setOnEditorListener(OnEditorListener onEditorListener) {
        this.onEditorListener = onEditorListener;
    }

    /**
     * Builds the inflater once from the given context, for reuse in onCreateViewHolder.
     */
    public SystemAdapter(Context mContext) {
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Stores the new list and rebinds every row.
     */
    public void setList(List<TaskBean.TaskListBean> list) {
        this.list = list;
        this.notifyDataSetChanged();

    }

    /**
     * Replaces the list but rebinds only the row at postion.
     */
    public void setItemList(List<TaskBean.TaskListBean> list, int postion) {
        this.list = list;
        notifyItemChanged(postion);
    }

    /**
     * Every row reports ITEM_TYPE_CONTENT, whatever its position or data.
     */
    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header and button types would share the home goods layout, and the content type has its
        // own.
        if (viewType == ITEM_TYPE_HEADER) {
            return new SystemAdapter.HeaderViewHolder(mLayoutInflater.inflate(R.layout.home_goods_adapter_content_item, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new SystemAdapter.ContentViewHolder(mLayoutInflater.inflate(R.layout.system_adapter_content_item, parent, false));
        } else if (viewType == ITEM_TYPE_BUTTON) {
            return new SystemAdapter.BottomViewHolder(mLayoutInflater.inflate(R.layout.home_goods_adapter_content_item, parent, false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only content holders are created, so only the middle branch runs.
        if (holder instanceof SystemAdapter.HeaderViewHolder) {

        } else if (holder instanceof SystemAdapter.ContentViewHolder) {
            ((ContentViewHolder) holder).tv_one.setText(Strings.stampToDateS(Long.valueOf(list.get(position).getStartTime())));
            // The amount is divided by 10000 as a double to express it in 万元, so 125000 shows as
            // ￥12.5万元.
            String s = "￥" + (double) list.get(position).getAmount() / 10000 + "万元";
            ((ContentViewHolder) holder).tv_two.setText(s);
            // The completed amount is printed with no division, so 3 shows as ￥3.0万元.
            s = "￥" + (double) list.get(position).getCompleteAmount() + "万元";
            ((ContentViewHolder) holder).tv_three.setText(s);

        } else if (holder instanceof SystemAdapter.BottomViewHolder) {


        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0, the same as its size.
        if (list.size() > 0) {
            return list.size();
        }
        return 0;
    }

    public interface OnItemListener {
        void onItemListener(int postion);
    }

    public interface OnEditorListener {
        void onEditorListener(String valueOne, String valueTwo, String valueThree, String valueFour, String valueFive, String name, int storageNum, int count);
    }

    public interface OnMinusListener {
        void onMinusListener(int position);
    }

    public interface OnAddListener {
        void onAddListener(int position);
    }

    /**
     * Takes its view from the shared home goods layout and looks up no child views.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {


        public HeaderViewHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * Finds four text views once per holder. onBindViewHolder fills only the first three.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_one, tv_two, tv_three, tv_four;


        public ContentViewHolder(View itemView) {
            super(itemView);
            tv_one = itemView.findViewById(R.id.tv_one);
            tv_two = itemView.findViewById(R.id.tv_two);
            tv_three = itemView.findViewById(R.id.tv_three);
            tv_four = itemView.findViewById(R.id.tv_four);


        }
    }

    /**
     * Like HeaderViewHolder, it binds no child views.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {


        public BottomViewHolder(View itemView) {
            super(itemView);

        }
    }


}
