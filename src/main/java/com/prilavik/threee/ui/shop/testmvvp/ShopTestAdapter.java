/*
 * A RecyclerView adapter that shows cart entries through the shop_test_adapter data-binding
 * layout. Each row's binding receives its CartBean, its position and this adapter, so the layout
 * can call Check, Minus or Add with that position. Those calls go to whichever listener was
 * registered, and are ignored when none is set.
 */
package com.prilavik.threee.ui.shop.testmvvp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.threee.BR;
import com.prilavik.threee.R;
import com.prilavik.threee.newbean.shopCart.CartBean;

import java.util.ArrayList;
import java.util.List;

public class ShopTestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so getItemCount works before setList. A list passed in later must not be null,
     * because getItemCount calls size on it.
     */
    private List<CartBean> list = new ArrayList<>();
    private final Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnMinusListener onMinusListener;
    private OnAddListener onAddListener;
    private OnCheckListener onCheckListener;

    public ShopTestAdapter(Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public interface OnMinusListener {
        void onMinusListener(int position);
    }

    public void setOnMinusListener(OnMinusListener onMinusListener) {
        this.onMinusListener = onMinusListener;
    }

    public interface OnAddListener {
        void onAddListener(int position);
    }

    public void setOnAddListener(OnAddListener onAddListener) {
        this.onAddListener = onAddListener;
    }

    public interface OnCheckListener {
        void onCheckListener(int position);
    }

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so later changes to it show up at
     * the next rebind.
     */
    public void setList(List<CartBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole list but redraws only the row at position, so other rows show new data
     * only if the list's other entries are unchanged.
     */
    public void setItemList(List<CartBean> list, int position) {
        this.list = list;
        notifyItemChanged(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. bind attaches the
        // binding to the row view so onBindViewHolder can fetch it again.
        ViewDataBinding binding = DataBindingUtil.bind(LayoutInflater.from(mContext).inflate(R.layout.shop_test_adapter, parent, false));
        return new BaseViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Gets back the binding attached in onCreateViewHolder instead of keeping it on the
        // holder.
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // data binding variable ids: CartBean, position, adapter
        binding.setVariable(BR.CartBean, list.get(position));
        binding.setVariable(BR.position, position);
        binding.setVariable(BR.adapter, this);
        // Applies the variables at once, so a recycled row shows its new entry before it is drawn
        // rather than on a later frame.
        binding.executePendingBindings();
    }

    /**
     * Called from the row layout through the adapter variable. Without a registered listener the
     * tap does nothing.
     */
    public void Check(int position) {
        if (onCheckListener != null) {
            onCheckListener.onCheckListener(position);
        }
    }

    public void Minus(int position) {
        if (onMinusListener != null) {
            onMinusListener.onMinusListener(position);
        }
    }

    public void Add(int position) {
        if (onAddListener != null) {
            onAddListener.onAddListener(position);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
