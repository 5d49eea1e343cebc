package com.prilavik.threee.utils.recycler;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The message list: the same swipe-to-delete list as ShopRemoveRecyclerView.
 */
public class MessageRemoveRecyclerView extends ShopRemoveRecyclerView {

    public MessageRemoveRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
