package com.prilavik.threee.ui.shop.testmvvp;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of a data-bound layout; the adapter gets the binding back from the row view.
 */
public class BaseViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public BaseViewHolder(T binding) {
        super(binding.getRoot());
    }
}
